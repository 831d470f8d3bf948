/*
 * Checks that GetPackage unpacks this module's own fashion.jxp asset under a directory named for
 * the package and returns its path.
 */
package com.zenrara.lexin.exppack.fashion;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetPackageTest
{
	@Test
	public void unpacksOwnFashionJxp() throws Exception
	{
		String path = new GetPackage().GetExpFilePath(RuntimeEnvironment.getApplication());
		assertTrue(path.endsWith("app_com.zenrara.lexin.exppack.fashion/assets/fashion.jxp"));
		// Compares the copy against the source asset byte for byte, so it must be complete.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/fashion.jxp")), Files.readAllBytes(Paths.get(path)));
	}
}
