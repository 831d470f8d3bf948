/*
 * Prints the path and size of the unpacked fashion.jxp as a usage sample and asserts nothing.
 */
package com.zenrara.lexin.exppack.fashion;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 示例：宿主应用的部分，用本包的context取得fashion.jxp路径
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
	@Test
	public void run()
	{
		File jxp = new File(new GetPackage().GetExpFilePath(RuntimeEnvironment.getApplication()));
		// length gives 0 if the file is absent.
		System.out.println(jxp.getPath() + " " + jxp.length() + " bytes");
	}
}
