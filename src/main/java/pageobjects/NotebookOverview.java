/*
 * Collects the product tiles on the laptop listing page by matching elements whose class contains
 * "product-thumb".
 */
package pageobjects;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class NotebookOverview {

	WebDriver driver;

	public NotebookOverview(WebDriver driver) {
		this.driver = driver;
	}

	public List<WebElement> getProducts() {
		// findElements returns an empty list when nothing matches, so a listing with no products
		// yields no tiles.
		return driver.findElements(By.xpath("//*[contains(@class, \"product-thumb\")]"));
	}
}
