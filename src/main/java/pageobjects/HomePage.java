/*
 * Opens the store's laptop listing from the home page. It hovers over the laptops category to
 * reveal its submenu, clicks the show-all entry and passes the same driver to a NotebookOverview
 * for the listing page.
 */
package pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

public class HomePage {
	
	WebDriver driver;

	public HomePage(WebDriver driver) {
		this.driver = driver;
	}

	public NotebookOverview navigateToLaptops() {
		WebElement notebookCategory = driver.findElement(By.xpath("//*[text() = \"Laptops & Notebooks\"]"));

		// hover over the category to open its submenu
		Actions actions = new Actions(driver);
		actions.moveToElement(notebookCategory).build().perform();

		// This lookup runs only after the hover because the link sits in the submenu that the
		// hover opens.
		WebElement showAllNotebooks = driver.findElement(By.xpath("//*[text() = \"Show All Laptops & Notebooks\"]"));
		showAllNotebooks.click();

		return new NotebookOverview(driver);
	}
}
