// Stand-in for AndEngine's particle modifier type: as no particles are simulated, it has no methods.
package org.anddev.andengine.entity.particle.modifier;

public interface IParticleModifier {
}
