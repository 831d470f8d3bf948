package com.zenrara.lexin.exppack.fashion;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zenrara.fire.AssetExtract;

// 包管理
public class GetPackage extends Activity
{
	AssetExtract mAE; // 解压对象
	
	/**
	 * If Extract fails and returns null, null is returned.
	 */
	public String GetExpFilePath(Context ctx)
	{
		// 解压对象，用context
		mAE = new AssetExtract(ctx);
		// 获取应用路径
		ApplicationInfo appInfo = ctx.getApplicationInfo();
		// 将apk中的assets解压到以包名命名的应用目录下
		String expfilepath = mAE.Extract(appInfo.sourceDir, ctx.getPackageName());
		if(expfilepath != null)
			expfilepath += "/fashion.jxp";
		
		return expfilepath;
	}

}
