// Stand-in for AndEngine's Engine: holds the managers and the scene and hands the render surface's
// touches to the scene in scene coordinates. It renders nothing and runs no update loop.
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

import android.view.MotionEvent;
import android.view.View;

public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private Scene mScene;
	private volatile boolean mRunning;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		this.mRunning = true;
	}

	public void stop() {
		this.mRunning = false;
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	/** The camera spans the surface's pixels and the scene is scaled from its origin. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if(this.mScene == null) {
			return false;
		}
		return this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getAction(),
				pMotionEvent.getX() / this.mScene.getScaleX(), pMotionEvent.getY() / this.mScene.getScaleY()));
	}
}
