/*
 * Generates one dynamic test per notebook in a local OpenCart store. One Chrome session walks from
 * the home page to the laptop listing and reads each product's name and link as strings. It is
 * then quit, and each generated test opens its own browser at the saved link to assert that the
 * main image and the description are present.
 */
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.parallel.Execution;
import org.junit.jupiter.api.parallel.ExecutionMode;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;

import pageobjects.HomePage;
import pageobjects.NotebookOverview;
import pageobjects.ProductPage;

/**
 * Concurrent mode lets the dynamic tests run in parallel, which works because each test owns its
 * own ChromeDriver.
 */
@Execution(ExecutionMode.CONCURRENT)
public class OpenCartTest {
	@TestFactory
	public Collection<DynamicTest> TestNotebookCategory() {

		ChromeDriver driver = new ChromeDriver();
		try {
			driver.get("http://localhost:80");

			HomePage home = new HomePage(driver);

			// get List of Notebooks
			NotebookOverview notebookOverview = home.navigateToLaptops();
			List<WebElement> products = notebookOverview.getProducts();

			// instantiate Dynamic Tests
			Function<WebElement, DynamicTest> buildDynamicTests = (WebElement element) -> {

				// read name and link now, before the overview driver is closed
				WebElement caption = element.findElement(By.xpath(".//*[contains(@class, \"description\")]")).findElement(By.xpath(".//a"));
				String productName = caption.getText();
				String linkToProduct = caption.getAttribute("href");

				// define test case
				Executable testFunction = () -> {
					// This is a separate browser from the listing driver, which is already quit by
					// the time the test runs.
					ChromeDriver testdriver = new ChromeDriver();
					try {

						testdriver.get("http://localhost:80");
						testdriver.get(linkToProduct);

						ProductPage productPage = new ProductPage(testdriver);

						Assertions.assertTrue(productPage.checkMainImageExists(), "Main Image is missing on Product Page!");
						Assertions.assertTrue(productPage.checkDescriptionExists(), "Description is missing on Product Page!");
					} finally {
						testdriver.quit(); // make sure driver has been closed
					}
				};

				// A product named "MacBook" produces a test displayed as "Product Test: MacBook".
				return DynamicTest.dynamicTest("Product Test: " + productName, testFunction);
			};

			// map all notebook-products to simple test-cases
			List<DynamicTest> testList = products
					.stream()
					.map(buildDynamicTests)
					.collect(Collectors.toList());

			// The stream is fully collected before the finally block quits the driver, so every
			// caption has already been read.
			return testList;
		} finally {
			driver.quit();
		}
	}
}
