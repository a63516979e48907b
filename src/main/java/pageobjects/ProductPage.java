/*
 * Checks an open product page through the shared driver for a non-empty main image source and
 * non-empty description text.
 */
package pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class ProductPage {

	WebDriver driver;

	public ProductPage(WebDriver driver) {
		this.driver = driver;
	}

	public boolean checkMainImageExists() {
		WebElement image = driver.findElement(By.xpath("//div[contains(@class, \"image magnific-popup\")]/a/img"));
		// findElement throws if the image is absent, so false here means only an empty src.
		return !image.getAttribute("src").isEmpty();
	}

	public boolean checkDescriptionExists() {
		WebElement description = driver.findElement(By.xpath("//*[@id=\"tab-description\"]"));
		// getText returns only rendered text, so a hidden description tab also gives false.
		return !description.getText().isEmpty();
	}
}
