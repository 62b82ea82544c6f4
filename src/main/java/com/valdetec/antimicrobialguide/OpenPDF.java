/*
 * The same extra names both the asset that is read and the file that is written, so each PDF has
 * one fixed copy that a later open overwrites. The viewer is started whether or not the copy
 * finished.
 */
package com.valdetec.antimicrobialguide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a PDF bundled in the assets, named by the "image" extra. The asset is copied to the app's
 * external files folder, where the device's PDF viewer can read it, and the viewer is started.
 */
public class OpenPDF extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String strPDFName = getIntent().getStringExtra("image");
		File file = new File(getExternalFilesDir(null), strPDFName);

		// If the copy fails, the error is only printed and the viewer gets what was written.
		try {
			InputStream in = getAssets().open(strPDFName);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int read;
			// Only the bytes actually read are written, so a 10,000-byte asset goes out as 4096,
			// 4096 and 1808 bytes.
			while ((read = in.read(buffer)) != -1)
				out.write(buffer, 0, read);
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Intent intentPDF = new Intent(Intent.ACTION_VIEW);
		intentPDF.setDataAndType(Uri.fromFile(file), "application/pdf");
		startActivity(intentPDF);
		// This activity has no layout, so it finishes at once and leaving the viewer returns to
		// the screen that opened it.
		finish();
	}

}
