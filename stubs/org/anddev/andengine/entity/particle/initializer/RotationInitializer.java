// Stand-in for AndEngine's RotationInitializer: keeps the rotation new particles would get.
package org.anddev.andengine.entity.particle.initializer;

public class RotationInitializer implements IParticleInitializer {
	private final float mRotation;

	public RotationInitializer(final float pRotation) {
		this.mRotation = pRotation;
	}
}
