// Stand-in for AndEngine's CircleOutlineParticleEmitter: keeps its circle; it places no particles.
package org.anddev.andengine.entity.particle.emitter;

public class CircleOutlineParticleEmitter {
	private final float mCenterX;
	private final float mCenterY;
	private final float mRadius;

	public CircleOutlineParticleEmitter(final float pCenterX, final float pCenterY, final float pRadius) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
		this.mRadius = pRadius;
	}
}
