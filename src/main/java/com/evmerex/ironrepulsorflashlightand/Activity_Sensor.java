/*
 * Keeps the latest accelerometer reading for an AndEngine game activity. onCreate looks up the
 * default accelerometer once. ativaSensor and desativaSensor then add and remove this activity as
 * its listener. Each reliable event is copied into the public mSensorX/Y/Z fields that subclasses
 * read.
 */
package com.evmerex.ironrepulsorflashlightand;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

/**
 * 
 * Activity base com o acelerometro
 * 
 */
public abstract class Activity_Sensor extends BaseGameActivity implements SensorEventListener {
	
	/*
	 * ultima leitura do acelerometro
	 */
	public float mSensorX=0;
	public float mSensorY=0;
	public float mSensorZ=0;
	
	//diz se a ultima leitura é valida
	public boolean IS_SENSOR_STATUS_OK=false;
	
	private SensorManager mSensorManager;
	private Sensor mAcelerometro;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		//obtém o acelerometro
		this.mSensorManager=(SensorManager) getSystemService(SENSOR_SERVICE);
		this.mAcelerometro=this.mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}
	
	//liga o sensor
	public void ativaSensor(){
		// Must follow onCreate, which sets mSensorManager.
		this.mSensorManager.registerListener(this, this.mAcelerometro, SensorManager.SENSOR_DELAY_GAME);
	}
	
	//desliga o sensor
	public void desativaSensor(){
		// Drops this listener from every sensor, not only the accelerometer.
		this.mSensorManager.unregisterListener(this);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		// An unreliable event keeps the last reading and only marks it as invalid.
		IS_SENSOR_STATUS_OK= event.accuracy!=SensorManager.SENSOR_STATUS_UNRELIABLE;
		if(IS_SENSOR_STATUS_OK){
			// Android gives acceleration in m/s² along the device's x, y and z axes, gravity
			// included. For example, after a reading of (1, 2, 3), an unreliable (7, 8, -20)
			// leaves mSensorX at 1.
			mSensorX=event.values[0];
			mSensorY=event.values[1];
			mSensorZ=event.values[2];
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	public void onLoadComplete() {
		// Listening starts as soon as AndEngine reports that loading is done, unless a subclass
		// overrides this.
		this.ativaSensor();
	}
}
