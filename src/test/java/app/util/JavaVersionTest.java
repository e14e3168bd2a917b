/*
 * Checks that isVersionAtLeast compares versions as numbers, so 8 is below 11, and gives false
 * rather than throwing when either version is null or not a number.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JavaVersionTest
{
	@Test
	public void comparesVersions()
	{
		assertTrue(JavaVersion.isVersionAtLeast("17", "11"));
		assertTrue(JavaVersion.isVersionAtLeast("17", "17"));
		assertFalse(JavaVersion.isVersionAtLeast("8", "11"));
		assertFalse(JavaVersion.isVersionAtLeast(null, "11"));
		assertFalse(JavaVersion.isVersionAtLeast("17", null));
		assertFalse(JavaVersion.isVersionAtLeast("x", "11"));
	}
}
