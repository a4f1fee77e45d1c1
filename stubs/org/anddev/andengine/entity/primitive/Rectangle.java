// Stand-in for AndEngine's Rectangle: an entity with a size and a hit test; it draws nothing.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

public class Rectangle extends Entity {
	private final float mWidth;
	private final float mHeight;

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Whether the scene point lies in the unscaled bounds (x, y, width, height). */
	public boolean contains(final float pX, final float pY) {
		// Ignores rotation and scale, which AndEngine's hit test applies.
		return pX >= this.getX() && pX <= this.getX() + this.mWidth && pY >= this.getY() && pY <= this.getY() + this.mHeight;
	}
}
