/*
 * Checks TelaPrincipal's behaviour under Robolectric on the device that LaunchApp.host prepares.
 * start caches the controller, activity, scene and shadow sensor manager, and the helpers share
 * these. child and text read scene entities by attach index, and touch and tap hit the render
 * surface at design coordinates. tilt hands accelerometer events to whatever listeners are
 * registered, and await polls for state that changes outside the test thread. A shot is a push
 * along z: it disarms possoLigarLight at once, spins the reactor to 359 and later rearms.
 */
package com.evmerex.ironrepulsorflashlightand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class TelaPrincipalTest {
	// Children of the scene in TelaPrincipal's attach order.
	private static final int GRID = 0, PARTICLES = 1, REACTOR = 2, ON_OFF = 4, INSTRUCTIONS = 5, Z = 7, Y = 8, X = 9, ENERGY = 10, HELP = 11, WARNING = 12;

	private ActivityController<TelaPrincipal> controller;
	private TelaPrincipal activity;
	private Scene scene;
	private ShadowSensorManager sensors;

	@Before
	public void setUp() {
		// setup() runs create, start, resume and visible, so the scene is loaded before each test.
		start(LaunchApp.host().setup());
	}

	private void start(ActivityController<TelaPrincipal> controller) {
		this.controller = controller;
		activity = controller.get();
		scene = activity.getEngine().getScene();
		// This is the activity's own SensorManager, the one Activity_Sensor registers with.
		sensors = shadowOf(activity.getSystemService(SensorManager.class));
	}

	private Entity child(int index) {
		return scene.getChild(index);
	}

	private String text(int index) {
		return ((ChangeableText) child(index)).getText();
	}

	private String label() {
		// The on/off button's caption is its first child; "ON!" means the sensor is off and a tap
		// turns it on.
		return ((ChangeableText) child(ON_OFF).getChild(0)).getText();
	}

	private View surface() {
		return LaunchApp.content(activity).getChildAt(0);
	}

	/** Touches the render surface at a design point. */
	private void touch(int action, float x, float y) {
		// Multiplying by the scene's scale gives surface pixels, which the Engine stub divides by
		// the same scale. The scene therefore sees the design point: with scale 1.5, x 250 becomes
		// 375 and then 250 again.
		surface().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scene.getScaleX(), y * scene.getScaleY(), 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private static SensorEvent event(int accuracy, float x, float y, float z) {
		Sensor sensor = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Uses the accelerometer that LaunchApp.host registered; the timestamp is always 1.
		return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).setAccuracy(accuracy).setTimestamp(1).build();
	}

	private void tilt(int accuracy, float x, float y, float z) {
		// Delivered synchronously and only to registered listeners, so an event sent while the
		// sensor is off is lost.
		sensors.sendSensorEventToListeners(event(accuracy, x, y, z));
	}

	private void tilt(float x, float y, float z) {
		tilt(SensorManager.SENSOR_STATUS_ACCURACY_HIGH, x, y, z);
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls every 2 ms for up to 6 s, then fails with "timed out".
		long end = System.currentTimeMillis() + 6000;
		while(!condition.getAsBoolean()){
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(2);
		}
	}

	private Object field(String name) {
		try{
			// getDeclaredField sees only fields declared in TelaPrincipal itself, not those
			// inherited from Activity_Sensor.
			Field field = TelaPrincipal.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(activity);
		}catch(ReflectiveOperationException e){
			// A missing or unreadable field fails the test as an assertion.
			throw new AssertionError(e);
		}
	}

	private Camera camera() {
		return (Camera) field("mCameraHard");
	}

	private boolean torch() {
		return Camera.Parameters.FLASH_MODE_TORCH.equals(camera().getParameters().getFlashMode());
	}

	/** A push that fires, then waits until the reactor has turned and the shot is armed again. */
	private void shoot(float z) throws Exception {
		// Zeroed first, so the wait for 359 below can only be met by this shot's spin.
		child(REACTOR).setRotation(0);
		tilt(0, 0, z);
		// Disarming happens while the event is delivered, so it can be checked at once.
		assertFalse(activity.possoLigarLight);
		await(() -> activity.possoLigarLight && child(REACTOR).getRotation() == 359);
	}

	@Test
	public void startShowsFirstScreenWithSensorOff() {
		assertEquals("ON!", label());
		// Energy starts full, and the readings show a startup format that later events replace.
		assertEquals("100.00 %", text(ENERGY));
		assertEquals("Valor x: 00.0", text(X));
		assertEquals("Valor y: 00.0", text(Y));
		assertEquals("Valor z: 00.0", text(Z));
		assertFalse(child(HELP).isVisible());
		assertTrue(child(INSTRUCTIONS).isVisible());
		// The sensor stays off after loading until the on/off button is tapped.
		assertTrue(sensors.getListeners().isEmpty());
		// Back's shutdown clears mEvento, and destroy clears both.
		assertNotNull(activity.mEvento);
		assertNotNull(activity.mTiroCompleto);
	}

	@Test
	public void onOffTogglesSensorParticlesAndReadings() {
		ParticleSystem particles = (ParticleSystem) child(PARTICLES);
		tap(250, 179);
		assertEquals("OFF", label());
		assertTrue(sensors.hasListener(activity));
		assertTrue(particles.isParticlesSpawnEnabled());
		tilt(2.5f, -1, 3);
		tap(250, 179);
		assertEquals("ON!", label());
		assertFalse(sensors.hasListener(activity));
		assertFalse(particles.isParticlesSpawnEnabled());
		// Turning off resets the readings to a plain 0, unlike both the startup 00.0 and the
		// two-decimal live format.
		assertEquals("Valor x: 0", text(X));
		assertEquals("Valor y: 0", text(Y));
		assertEquals("Valor z: 0", text(Z));
	}

	@Test
	public void readingsShowEveryEventAndEverySecondMovesGridAndRecharges() throws Exception {
		tap(250, 179);
		shoot(-20);
		// The shot spent 20 of 100. This first (5, -3, 0) event only updates the readings. The
		// next one also moves the grid by (5, -3) from (-300, -300) and lifts energy from 80.00 to
		// 80.10 %.
		tilt(5, -3, 0);
		assertEquals("Valor x: 5.00", text(X));
		assertEquals("Valor y: -3.00", text(Y));
		assertEquals("Valor z: 0.00", text(Z));
		assertEquals(-300, child(GRID).getX(), 0);
		tilt(5, -3, 0);
		assertEquals(-295, child(GRID).getX(), 0);
		assertEquals(-303, child(GRID).getY(), 0);
		assertEquals("80.10 %", text(ENERGY));
		// The colour initializer's red is expected to be 80/90, about 0.889, within 1e-4.
		assertEquals(80 / 90f, ((ColorInitializer) field("mColorInitializer")).getRed(), 1e-4);
	}

	@Test
	public void shotSpendsEnergyFlashesTorchSpinsReactorAndRearms() throws Exception {
		tap(250, 179);
		child(REACTOR).setRotation(0);
		tilt(0, 0, -20);
		// The torch lights during the shot and is off again once the reactor reaches 359 and the
		// shot is rearmed.
		await(this::torch);
		await(() -> !torch() && activity.possoLigarLight && child(REACTOR).getRotation() == 359);
		// Two more events leave energy at 80.00 %, so the push with z = -20 cost 20 points.
		tilt(0, 0, 0);
		tilt(0, 0, 0);
		assertEquals("80.00 %", text(ENERGY));
		// A second shot fires, proving the first one rearmed.
		shoot(-20);
	}

	@Test
	public void lowEnergyWarnsForThreeSecondsWithoutTorch() throws Exception {
		tap(250, 179);
		// z = -90 costs 90 points and leaves 10 %.
		shoot(-90);
		child(REACTOR).setRotation(0);
		// At 10 % this push is refused: it stays disarmed, the warning shows and the reactor still
		// spins, but the torch never lights and energy stays 10.00 %.
		tilt(0, 0, -20);
		assertFalse(activity.possoLigarLight);
		await(() -> text(WARNING).equals("Repulsor energy of less than 10%..."));
		await(() -> child(REACTOR).getRotation() == 359);
		assertFalse(torch());
		await(() -> text(WARNING).isEmpty() && activity.possoLigarLight);
		tilt(0, 0, 0);
		assertEquals("10.00 %", text(ENERGY));
	}

	@Test
	public void instructionsOpenHelpAndHelpTakesEveryTouch() {
		// Positions are in design coordinates, as touch scales them; the release on the
		// instructions opens the help.
		touch(MotionEvent.ACTION_DOWN, 150, 640);
		assertEquals(629, child(INSTRUCTIONS).getY(), 0);
		touch(MotionEvent.ACTION_UP, 150, 649);
		assertEquals(620, child(INSTRUCTIONS).getY(), 0);
		assertTrue(child(HELP).isVisible());
		// While help is shown, this tap only closes it, so the label stays "ON!"; the next tap
		// reaches the on/off button.
		tap(250, 179);
		assertFalse(child(HELP).isVisible());
		assertEquals("ON!", label());
		tap(250, 179);
		assertEquals("OFF", label());
	}

	@Test
	public void backClosesHelpFirstThenShutsDown() throws Exception {
		tap(250, 179);
		// Opens the help with the sensor on, so the first back has something to close.
		tap(150, 640);
		activity.onBackPressed();
		assertFalse(child(HELP).isVisible());
		assertFalse(activity.isFinishing());
		// Kept before the second back so the released camera can still be checked after shutdown.
		Camera camera = camera();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertFalse(activity.getEngine().isRunning());
		assertTrue(sensors.getListeners().isEmpty());
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertEquals(null, activity.mEvento);
	}

	@Test
	public void leavingWithoutBackReleasesCameraUntilShownAndSoundsAtDestroy() {
		Camera camera = camera();
		tap(250, 179);
		// Pausing and stopping release the camera without any back press; restart and resume open
		// a new one, so camera() is read again.
		controller.pause().stop();
		assertTrue(shadowOf(camera).isReleased());
		controller.restart().resume();
		assertFalse(shadowOf(camera()).isReleased());
		controller.pause().stop().destroy();
		assertTrue(sensors.getListeners().isEmpty());
		// Destroy leaves no sensor listener and clears both objects that setup created.
		assertEquals(null, activity.mTiroCompleto);
		assertEquals(null, activity.mEvento);
	}

	@Test
	public void bannerSitsOverTheSurfaceAtTheBottom() {
		ViewGroup content = LaunchApp.content(activity);
		// The render surface sits at index 0 and the banner at index 1, drawn over it.
		assertEquals(2, content.getChildCount());
		AdView banner = (AdView) content.getChildAt(1);
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertTrue(banner.getAdRequest().getTestDevices().contains("MY_TEST_DEVICE_CODE"));
	}

	@Implements(Camera.class)
	public static class NoCamera extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			// Makes Camera.open throw; only a test that names this shadow in @Config gets it.
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = NoCamera.class)
	public void withoutCameraTheErrorIsLoggedAndShotsStillRun() throws Exception {
		// The failure is logged under this tag, yet loading completes and a z = -20 shot still
		// spends 20 points.
		assertFalse(ShadowLog.getLogsForTag("Erro ao carregar a camera").isEmpty());
		assertEquals("ON!", label());
		tap(250, 179);
		shoot(-20);
		tilt(0, 0, 0);
		tilt(0, 0, 0);
		assertEquals("80.00 %", text(ENERGY));
	}

	@Test
	public void energyHasAFloorOfFiveAndACeilingOfHundred() throws Exception {
		tap(250, 179);
		// z = -98 would leave 2 %, so the floor gives 5.00 %.
		shoot(-98);
		tilt(0, 0, 0);
		tilt(0, 0, 0);
		assertEquals("5.00 %", text(ENERGY));
		tilt(0, 0, 0);
		// A huge x recharges past the ceiling to 105.00 %, and it is cut back to 100.00 % only two
		// events later.
		tilt(5000, 0, 0);
		assertEquals("105.00 %", text(ENERGY));
		tilt(0, 0, 0);
		tilt(0, 0, 0);
		assertEquals("100.00 %", text(ENERGY));
	}

	@Test
	public void gridSnapsBackOutsideItsRange() {
		tap(250, 179);
		// From (-300, -300), adding (450, -401) leaves the range, so the grid is back at (-300,
		// -300). Adding (-400, 400) later gives (-700, 100), which is kept.
		tilt(450, -401, 0);
		assertEquals(-300, child(GRID).getX(), 0);
		assertEquals(-300, child(GRID).getY(), 0);
		tilt(0, 0, 0);
		tilt(-400, 400, 0);
		assertEquals(-700, child(GRID).getX(), 0);
		assertEquals(100, child(GRID).getY(), 0);
	}

	@Test
	public void eventsBeforeLoadingAndUnreliableEventsChangeNothing() {
		// The activity is only created, so the scene is not loaded; an event delivered directly
		// must not fire a shot.
		ActivityController<TelaPrincipal> controller = LaunchApp.host().create();
		controller.get().onSensorChanged(event(SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 0, 0, -20));
		start(controller.start().resume());
		assertTrue(activity.possoLigarLight);
		tap(250, 179);
		tilt(1, 2, 3);
		// An unreliable event whose z would fire changes neither the readings nor the armed state.
		tilt(SensorManager.SENSOR_STATUS_UNRELIABLE, 7, 8, -20);
		assertEquals("Valor x: 1.00", text(X));
		assertEquals("Valor z: 3.00", text(Z));
		assertTrue(activity.possoLigarLight);
	}
}
