// Stand-in for AndEngine's TouchEvent: a touch in scene coordinates with MotionEvent's action.
// No pooling and no pointer ids.
package org.anddev.andengine.input.touch;

public class TouchEvent {
	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public int getAction() {
		return this.mAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
