/*
 * Loads two inline pages into one Chrome session and expects ProductPage to treat an empty image
 * source and an empty description as missing.
 */
package pageobjects;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.chrome.ChromeDriver;

public class ProductPageTest {
	@Test
	public void emptyImageAndEmptyDescriptionAreMissing() {
		ChromeDriver driver = new ChromeDriver();
		try {
			ProductPage productPage = new ProductPage(driver);

			// The description has text, so only the empty src is tested.
			driver.get("data:text/html,<div class='image magnific-popup'><a><img src=''></a></div><div id='tab-description'>text</div>");
			Assertions.assertFalse(productPage.checkMainImageExists());

			driver.get("data:text/html,<div class='image magnific-popup'><a><img src='a.jpg'></a></div><div id='tab-description'></div>");
			Assertions.assertFalse(productPage.checkDescriptionExists());
		} finally {
			// Runs even after a failed assertion, closing the browser.
			driver.quit();
		}
	}
}
