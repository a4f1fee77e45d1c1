/*
 * Launches TelaPrincipal under Robolectric through a full setup and prints what its first screen
 * holds. That is each text and sprite of the AndEngine scene, then each view in the content frame.
 * host() and content() are shared with TelaPrincipalTest, so every test there runs on the device
 * prepared here.
 */
package com.evmerex.ironrepulsorflashlightand;

import static org.robolectric.Shadows.shadowOf;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

/**
 * Starts TelaPrincipal as its host, Android (here Robolectric), does, and prints its first screen:
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	/** The host's part: the device gets an accelerometer and a media decoder. */
	static ActivityController<TelaPrincipal> host() {
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Added before the activity is built, so the getDefaultSensor call in
		// Activity_Sensor.onCreate finds an accelerometer rather than nothing.
		shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// Every data source gets empty media info, since ShadowMediaPlayer rejects a source it has
		// no info for.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// Returned unstarted, so a caller can run all of setup() or stop after create().
		return Robolectric.buildActivity(TelaPrincipal.class);
	}

	/** The FrameLayout that TelaPrincipal sets as its content: render surface, then banner. */
	static ViewGroup content(TelaPrincipal activity) {
		// android.R.id.content wraps the view the activity set, so its child 0 is that
		// FrameLayout.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launch() {
		TelaPrincipal activity = host().setup().get();
		Scene scene = activity.getEngine().getScene();
		print(scene, "");
		ViewGroup content = content(activity);
		for(int i=0;i<content.getChildCount();i++){
			View view = content.getChildAt(i);
			// Only an AdView also prints its test devices; other views print just their class
			// name.
			System.out.println("view: " + view.getClass().getSimpleName()
					+ (view instanceof AdView ? " test devices " + ((AdView) view).getAdRequest().getTestDevices() : ""));
		}
	}

	private static void print(Entity entity, String indent) {
		// Walks children in attach order and descends only into sprites, so texts' children,
		// particle systems and plain entities print nothing.
		for(int i=0;i<entity.getChildCount();i++){
			Entity child = entity.getChild(i);
			if(child instanceof ChangeableText){
				System.out.println(indent + "text: \"" + ((ChangeableText) child).getText() + "\"");
			}else if(child instanceof Sprite){
				System.out.println(indent + "sprite at " + child.getX() + "," + child.getY() + (child.isVisible() ? " visible" : " hidden"));
				print(child, indent + "  ");
			}
		}
	}
}
