// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads an asset image's size and
// places a region of that size in the atlas. The pixels are not kept, as nothing is drawn.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

import android.content.Context;
import android.graphics.BitmapFactory;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The path is opened exactly as given, with no asset base path put in front as AndEngine's
		// factory does.
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch(final IOException e) {
			// AndEngine logs a failed read and goes on with a zero-sized region, but this stub
			// throws.
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		if(pTexturePositionX + options.outWidth > pBitmapTextureAtlas.getWidth() || pTexturePositionY + options.outHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException("Asset does not fit its atlas: " + pAssetPath);
		}
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, options.outWidth, options.outHeight);
	}
}
