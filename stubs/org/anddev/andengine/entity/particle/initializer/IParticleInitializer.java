// Stand-in for AndEngine's particle initializer type: as no particles are simulated, it has no methods.
package org.anddev.andengine.entity.particle.initializer;

public interface IParticleInitializer {
}
