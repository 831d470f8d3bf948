/*
 * Copies each non-directory APK entry whose name starts with "assets" into a private app
 * directory, once, and returns the path of the resulting assets folder. Extract skips work when
 * that folder exists, streams entries through 2048-byte buffers, and on an IOException removes the
 * partial folder with the recursive Delete and returns null.
 */
package com.zenrara.fire;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AssetExtract
{
	Context mCtx;
	AssetManager mAM; 
	public AssetExtract(Context ctx)
	{
		mCtx = ctx;
		mAM = ctx.getAssets();
	}
	// srcApkName：源apk路径，location：解压目录名；返回解压后的assets路径，失败返回null
	public String Extract(String srcApkName, String location)
	{
		File dir = mCtx.getDir(location, Context.MODE_PRIVATE); // 解压根路径
		String locationfullpath =  dir.getAbsolutePath() + "/assets"; //解压目标文件父路径，多了assets目录
		
		File assetsdir = new File(locationfullpath); // assets
		// Only the folder's existence counts as done; its contents are not checked, so a folder
		// left by a killed run is returned as is; a failed run deletes it below.
		if(assetsdir.exists())
		{
			return locationfullpath;
		}
		ZipFile zf = null;
		try
		{
			File osfile = new File(locationfullpath);// assets
			osfile.mkdir(); // 建立assets
			
			zf = new ZipFile(srcApkName);   
			@SuppressWarnings("rawtypes")
			Enumeration emu = zf.entries();   
			while(emu.hasMoreElements())   
			{   
			    ZipEntry entry = (ZipEntry)emu.nextElement();
			    String ename = entry.getName();
			    // assets开头文件
			    if(ename.startsWith("assets") && !entry.isDirectory())
			    {
				    // Entry names keep their prefix, so "assets/a/b.txt" lands at
				    // dir/assets/a/b.txt, inside the returned folder.
				    File outfile = new File(dir + "/" + ename);
			    	// Zip order does not guarantee directory entries come first, so parents are
			    	// created for every file.
			    	outfile.getParentFile().mkdirs(); 
			    	BufferedInputStream bis = new BufferedInputStream(zf.getInputStream(entry));
			    	
			        int count = 0;  
			        int BUFFER = 2048;
			        byte data[] = new byte[BUFFER];
			        //write the files to the disk  
			        FileOutputStream fos = new FileOutputStream(outfile);  
			        BufferedOutputStream dest = new BufferedOutputStream(fos,  BUFFER);  
			        try
			        {
			        // A read can return fewer than BUFFER bytes, so only count bytes are written.
			        while ((count = bis.read(data, 0, BUFFER)) != -1)  
			           dest.write(data, 0, count);  
			        dest.flush();  
			        }
			        finally
			        {
			        //close the stream  
			        dest.close();  
			        bis.close();
			        }
			    }
			}
		} catch (IOException e)
		{
			e.printStackTrace();
			Delete(assetsdir);
			locationfullpath = null;
		} finally
		{
			// Close errors are swallowed so they cannot replace the result already chosen.
			try { if(zf != null) zf.close(); } catch (IOException e) {}
		}
		
		return locationfullpath;
	}
	// 删除目录及其内容
	static void Delete(File file)
	{
		// listFiles gives null for a plain file, ending the recursion; children go first because a
		// non-empty directory cannot be deleted.
		File[] files = file.listFiles();
		if(files != null)
			for(File f : files)
				Delete(f);
		file.delete();
	}
}
