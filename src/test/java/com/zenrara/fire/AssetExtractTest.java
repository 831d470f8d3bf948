/*
 * Tests AssetExtract on a temporary zip written as an apk: assets-only extraction, reuse of an
 * extracted key, and null for an unreadable file.
 */
package com.zenrara.fire;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetExtractTest
{
	@Test
	public void extractsAssetsOnceAndGivesNullForUnreadableApk() throws Exception
	{
		byte[] big = new byte[5000];
		new Random(1).nextBytes(big);
		File apk = File.createTempFile("pack", ".apk");
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(apk));
		zos.putNextEntry(new ZipEntry("assets/sub/big.bin"));
		zos.write(big);
		// Left empty, it shows that entries outside assets/ are skipped.
		zos.putNextEntry(new ZipEntry("res/x.txt"));
		zos.close();
		AssetExtract ae = new AssetExtract(RuntimeEnvironment.getApplication());
		String path = ae.Extract(apk.getPath(), "t");
		assertTrue(path.endsWith("app_t/assets"));
		assertArrayEquals(big, Files.readAllBytes(new File(path, "sub/big.bin").toPath()));
		assertFalse(new File(path, "../res/x.txt").exists());
		// Key t is already extracted, so the missing apk is not read and the same path comes back.
		assertEquals(path, ae.Extract("missing.apk", "t"));
		// A fresh key with an unreadable apk gives null, and the next line shows this does not
		// stop the good apk from extracting under u.
		assertNull(ae.Extract("missing.apk", "u"));
		assertArrayEquals(big, Files.readAllBytes(new File(ae.Extract(apk.getPath(), "u"), "sub/big.bin").toPath()));
	}
}
