package com.evmerex.ironrepulsorflashlightand;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorEvent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AlphaInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * 
 * Classe principal
 * 
 */
public class TelaPrincipal extends Activity_Sensor {	
	
	
	private float CAM_W=480;
	private float CAM_H=800;
	private float SCALE_W=1;
	private float SCALE_H=1;
	
	public float PROPORCAO=0;
	private float mPotenciaValor=100;
	private int MIN_ENERGI=10;	
	public boolean possoLigarLight=true;
	public boolean OnOff=false;
	
	public boolean FLAG_ENGINE_CARREGADA=false;
	public boolean FLAG_DESEMPENHO_MEIO=false;
	
	float rascunho_pot=0;
	
	//
	//####################################
	//######   ANDENGINE
	//##################################
	//
	public Camera mCamera;

	private Scene mScene;
	private Engine mEngine;
	
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TextureRegion mParticleTextureRegion;
	
	private BitmapTextureAtlas mBTitulo;
	private TextureRegion mTTitulo;
	private Sprite mSTitulo;	
	
	private BitmapTextureAtlas mBBackground;
	private TextureRegion mTBackground;
	private Sprite mSBackground;	
	
	private BitmapTextureAtlas mBHelp;
	private TextureRegion mTHelp;
	private Sprite mSHelp;
	
	private BitmapTextureAtlas mBOnOff;
	private TextureRegion mTOnOff;
	private Sprite mSOnOff;	
	
	private BitmapTextureAtlas mBInstrutions;
	private TextureRegion mTInstrution;
	private Sprite mSInstrutions;
	
	private BitmapTextureAtlas mBAbout;
	private TextureRegion mTAbout;
	private Sprite mSAbout;
	
	private BitmapTextureAtlas mBFont;
	private Font mFonte;
	
	private BitmapTextureAtlas mBFont_OnOff;
	private Font mFonte_OnOff;
	
	private Rectangle mRBackgroundFundo;
	
	
	/*
	 * mX mY mZ recebem os valores do sensor
	 */
	private ChangeableText mX;
	private ChangeableText mY;
	private ChangeableText mZ;	
	private ChangeableText mPotencia;
	private ChangeableText mTextOnOff;
	private ChangeableText mTextBotton;
	
	private StringBuilder mSbX;
	private StringBuilder mSbY;
	private StringBuilder mSbZ;
	
	private ParticleSystem particleSystem;
	private VelocityInitializer mVelocityInitializer;
	private ColorInitializer mColorInitializer;
	

	
	//
	//####################################
	//######   MobileAds
	//##################################
	//
		AdView adView;
		
	
	//instancia a classe da camera do aprelho
	private android.hardware.Camera mCameraHard;
	
	
	//parametros da camera alteração de brilho e luz
	public android.hardware.Camera.Parameters mParametros;
	
	//Sons
	public MediaPlayer mTiroCompleto;
	public MediaPlayer mEvento;
	
	
	/**
	 *  metodo chamado na criação da activity	  
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);			
		// The camera is opened in onStart, which follows, and released in onStop.
		 
		//
		setVolumeControlStream(AudioManager.STREAM_MUSIC);		
	}
	
	/**
	 * metodo do engine carregado , definições de tela
	 */
	@Override
	public  Engine onLoadEngine() {	
		//inicia os builder
		mSbX= new StringBuilder();
		mSbY= new StringBuilder();
		mSbZ= new StringBuilder();
		
				
		//obtém as dimensões da tela
		final DisplayMetrics mDisplay = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplay);			
				
		// The camera and resolution policy use real pixels, while every position in onLoadScene is
		// a 480x800 design coordinate.
		CAM_W =mDisplay.widthPixels;
		CAM_H =mDisplay.heightPixels;
				
		//calcula escala 
		SCALE_W =CAM_W/480;
		SCALE_H =CAM_H/800;	
				
		//carrega a camera de escala
		this.mCamera = new Camera(0, 0, CAM_W, CAM_H);
		
		
		//engineoptions e tudo de efeito grafico
		final EngineOptions engineOptions = new EngineOptions(true,ScreenOrientation.PORTRAIT  ,new RatioResolutionPolicy(CAM_W, CAM_H), mCamera);
		
		//inicia engine
		mEngine= new Engine(engineOptions);
		
		//retorna engine
		return this.mEngine;
	}

	/**
	 * 
	 * metodo que carrega os recursos do jogo ex:Fontes, imagens, audios, etc
	 * 
	 * 
	 */
	@Override
	public void onLoadResources() {		
		//Carrega a fonte principal
		this.mBFont= new BitmapTextureAtlas(256, 256,TextureOptions.NEAREST);
		this.mFonte= new Font(this.mBFont, Typeface.create(Typeface.DEFAULT_BOLD,Typeface.BOLD ), 20, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(this.mBFont);
		mEngine.getFontManager().loadFont(this.mFonte);
		
		//Carrega a fonte do botão
		this.mBFont_OnOff= new BitmapTextureAtlas(256,256,TextureOptions.REPEATING_BILINEAR);
		this.mFonte_OnOff= new Font(this.mBFont_OnOff, Typeface.create(Typeface.DEFAULT_BOLD,Typeface.NORMAL ), 30, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(this.mBFont_OnOff);
		mEngine.getFontManager().loadFont(this.mFonte_OnOff);
		
		this.mBTitulo=  new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTTitulo=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBTitulo, this, "gfx/title.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBTitulo);
		
		this.mBBackground = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTBackground=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBBackground, this, "gfx/background.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBBackground);
		
		this.mBHelp=  new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTHelp=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBHelp, this, "gfx/help_repulsor.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBHelp);
		
		//carrega o block do botão on_off
		this.mBOnOff=  new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTOnOff=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBOnOff, this, "gfx/botao.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBOnOff);
		
		this.mBAbout=  new BitmapTextureAtlas(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTAbout=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBAbout, this, "gfx/botao_about.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBAbout);
		
		this.mBInstrutions=  new BitmapTextureAtlas(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		this.mTInstrution=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBInstrutions, this, "gfx/botao_instrutions.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBInstrutions);
		
		
		/*Particulas (fumaça)*/
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "gfx/smoke.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
	}

	/**
	 * metodo da scena devemos criar os elementos para esta cena especifica
	 */
	@Override
	public Scene onLoadScene() {	
		//criamos a cena
		mScene= new Scene();	
		mScene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		
		preparaSpriteBackgroundAnimated();
		
		//mSTitulo
		this.mSTitulo= new Sprite(18, 30,this.mTTitulo);
		
		//mSBackground
		this.mSBackground =  new Sprite(0,0,mTBackground);
		
		//
		//####################   On/Off  ########################
		//
		this.mSOnOff=new Sprite(186,147, this.mTOnOff){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.getAction()== MotionEvent.ACTION_DOWN){
					
					//
					//verifica ON/OFF
					//
					if(!OnOff){					
						mTextOnOff.setText("OFF");	
						setScale(1.0f);
						OnOff=true;					
						ativaSensor();
						mEvento.start();
						particleSystem.setParticlesSpawnEnabled(true);
						// Reset clears particles left from a previous activation before spawning
						// restarts.
						particleSystem.reset();
					}else{

						mTextOnOff.setText("ON!");	
						particleSystem.setParticlesSpawnEnabled(false);
						setScale(1.25f);
						OnOff=false;
						desativaSensor();
						mEvento.start();
						// Switching off clears the readings back to zero, because onSensorChanged
						// will no longer update them.
						mSbX.delete(0, mSbX.length());
						mSbY.delete(0, mSbY.length());
						mSbZ.delete(0, mSbZ.length());
						mSbX.append("Valor x: 0");
						mSbY.append("Valor y: 0");
						mSbZ.append("Valor z: 0");
						
						mZ.setText(mSbZ.toString());				
						mX.setText(mSbX.toString());
						mY.setText(mSbY.toString());		
						
					}			
				}			
				return true;
			}			
		};
		//mTextOnOff
		this.mTextOnOff= new ChangeableText(30,5,mFonte_OnOff, "ON!");		
		this.mSOnOff.attachChild(mTextOnOff);
		this.mSOnOff.setScale(1.25f);
		
		//
		//####################   Help -  ########################
		//
		mSHelp= new Sprite(0,0,mTHelp){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){				
					this.setVisible(false);
				}
				return true;
			}
		};
		mSHelp.setVisible(false);
		
		//
		//####################   Instrutions  ########################
		//		
		mSInstrutions=new Sprite(70,620, mTInstrution){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				final float px=getX();
				final float py=getY();
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					// Pressing shifts the button down 9 units as feedback.
					setPosition(px, py+9);
				}else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					// Release restores the fixed position instead of subtracting, so a missed DOWN
					// cannot leave the button displaced. It then opens the help screen.
					setPosition(70,620);
					mSHelp.setVisible(true);					
					mEvento.start();
				}
				
				return true;				
			}			
		};	
		
		//Sprite about
		mSAbout=new Sprite(71,680,mTAbout){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				float px=getX();
				float py=getY();
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){
					// About moves relative to its current position. Its offsets of +8 and -8 only
					// cancel when DOWN and UP arrive in pairs.
					setPosition(px, py+8);
				}else if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					setPosition(px, py-8);
				}
				return true;
			}
			
		};
		mSAbout.setVisible(false);
			
		
		
		//contrutores e setter da classe sensor para exibiçao		
		// Each reading keeps room for 16 characters, as in "Valor x: -999.99"; the first text alone
		// would cut longer readings.
		this.mX = new ChangeableText(345,540,this.mFonte, "Valor x: 0"+super.mSensorX, 16);
		this.mY = new ChangeableText(345,565,this.mFonte, "Valor y: 0"+super.mSensorY, 16);		
		this.mZ = new ChangeableText(345,590,this.mFonte, "Valor z: 0"+super.mSensorZ, 16);	
		this.mPotencia=new ChangeableText(210, 390,this.mFonte, new StringBuilder().append(String.format("%3.2f",mPotenciaValor)).append(" %").toString());
		this.mPotencia.setScale(1.2f);

		//emissor de particula
		final float life=0.9f;
		// The circle is centred at 225,380 with radius 40 in design coordinates, around the energy
		// text at 210,390.
		final CircleOutlineParticleEmitter  particleEmitter = new CircleOutlineParticleEmitter(225,380,40);

		// This spawns 400 particles per second, with at most 200 alive at once.
		this.particleSystem = new ParticleSystem(particleEmitter, 400, 400, 200, mParticleTextureRegion);

		this. mColorInitializer = new ColorInitializer(1, 1, 1);		
		this.particleSystem.addParticleInitializer(this. mColorInitializer);
		this.particleSystem.addParticleInitializer(new RotationInitializer(360));
		this.particleSystem.addParticleInitializer(new AlphaInitializer(1));
		
		this.mVelocityInitializer= new VelocityInitializer(100, -100, 100, -100);		
		this.particleSystem.addParticleInitializer(this.mVelocityInitializer);	
		// Additive blending makes overlapping smoke brighten into a glow instead of covering what
		// lies behind it.
		this.particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		// Each particle grows from scale 2 to 3 over its 0.9 s life and is then removed.
		this.particleSystem.addParticleModifier(new ScaleModifier(2, 3, 0, life));		
		this.particleSystem.addParticleModifier(new ExpireModifier(0,life));
		
		//não expele particulas ao principio
		this.particleSystem.setParticlesSpawnEnabled(false);
		
		//inclui o texto do botão
		mTextBotton = new ChangeableText(15, 665, mFonte_OnOff, "                                      ");
		mTextBotton.setScale(0.9f);
		mTextBotton.setColor(0.9f,0.2f,0.2f);
		

		//registra as áreas de toque
		mScene.registerTouchArea(mSOnOff);
		mScene.registerTouchArea(mSInstrutions);
		mScene.registerTouchArea(mSAbout);
		mScene.registerTouchArea(mSHelp); 

		// Attach order is draw order. The dot grid comes first, then particles behind the reactor
		// image, then the controls and readings, with help and the warning text on top.
		mScene.attachChild(this.mRBackgroundFundo);
		mScene.attachChild(this.particleSystem);
		mScene.attachChild(this.mSBackground);		
		mScene.attachChild(this.mSTitulo);
		mScene.attachChild(this.mSOnOff);
		mScene.attachChild(this.mSInstrutions);
		mScene.attachChild(this.mSAbout);
		mScene.attachChild(this.mZ);
		mScene.attachChild(this.mY);				
		mScene.attachChild(this.mX);	
		mScene.attachChild(this.mPotencia);			
		
		mScene.attachChild(this.mSHelp);
		mScene.attachChild(this.mTextBotton);
		
		// Scaling the whole scene keeps all children in 480x800 design units.
		mScene.setScale(this.SCALE_W, this.SCALE_H);

		return mScene;
	}

	
	@Override
	public void onLoadComplete() {
		super.onLoadComplete();		
		// The sensor stays off until the On button is pressed. The flag is set last so
		// onSensorChanged ignores events until scene objects and sounds exist.
		this.desativaSensor();	
		this.ativaSom();
		FLAG_ENGINE_CARREGADA=true;
		
	}
	
	
	//preparaSpriteBackgroundAnimated
	public void preparaSpriteBackgroundAnimated(){
		// This is a 2000x2000 black field starting at -300, with 10x10 dots every 60 units. That
		// gives 34 rows by 34 columns, or 1156 child rectangles.
		mRBackgroundFundo = new Rectangle(-300, -300, 2000, 2000);
		mRBackgroundFundo.setColor(0.0f, 0.0f, 0.0f);
		int k=60;
		for(int y=0;y<2000;y+=k){
			for(int x=0;x<2000;x+=k){
				Rectangle r= new Rectangle(x,y,10,10);
				r.setColor(0.0f, 0.3f, 0.4f);
				mRBackgroundFundo.attachChild(r);
			}
		}	
		
	}
	
	//
	//#######################  FUNÇÕES GERAIS   ###########################################
	//
	
	public void ativaSom(){
		// Both players are created only after loading completes. Touch handlers that call
		// mEvento.start depend on this having run.
		this.mTiroCompleto= MediaPlayer.create(this, R.raw.um_tiro_completo);
		this.mEvento= MediaPlayer.create(this, R.raw.evento_som);
	}

	public void desativaSom(){
		if(mTiroCompleto!=null){
			this.mTiroCompleto.stop();
			this.mTiroCompleto.release();
			mTiroCompleto=null;
			
			if(mEvento !=null){
				this.mEvento.stop();
				this.mEvento.release();
				mEvento=null;
			}
		}		
	}
	

	
	//
	//#################### Camera ###############################
	//
	public void cameraLigar(){
		try{
        	//ativa camera
			mParametros.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
			mCameraHard.setParameters(mParametros);
			mCameraHard.startPreview();
        }catch(Exception ex){
            Log.e("Erro ao iniciar a camera.", "Erro falta");
        }
	}
	
	public void cameraDesligar(){
		if(mParametros!=null && mCameraHard!=null){
        	try {

        		mParametros.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_OFF);
            	mCameraHard.setParameters(mParametros);
            	mCameraHard.stopPreview();
    		} catch (Exception e) {
    			Log.i("erro ao desligar camera", "erro " + e.getMessage());
    		}
        }
	}	
	
	
	
	/**
	 * IronReatorTiroRapido
	 * Thread para não prender o sensor
	 */
	public void IronReatorTiroRapido(final float valorPotencia){
		
		// The shot runs off the sensor thread so the 550 ms of sleeps do not block sensor events.
		new Thread(){
			public void run(){
				try{	
					//incrementa ou decremente o valor da energia
					mPotenciaValor+=valorPotencia;
					//inicia som primeiro som acertado
					mTiroCompleto.start();			
					//liga a camera	
					cameraLigar();
					//aguarda 350 milisegundos
					Thread.sleep(350);				
					//desliga a camera
					cameraDesligar();
					//aguarda mais
					Thread.sleep(200);	
					//gira o reator
					giraReator();					
					possoLigarLight=true;

				}catch(InterruptedException e){
					e.printStackTrace();
				}	
			}
		}.start();	
	}
	
	
	
	//
	//########################  SENSOR  #############################
	//
	@Override
	public void onSensorChanged(SensorEvent event) {
		super.onSensorChanged(event);	
		
		// Both conditions are needed: sensor data must be valid, and the scene objects used below
		// must already be built.
		if(IS_SENSOR_STATUS_OK && FLAG_ENGINE_CARREGADA){	
			
			//dispara a luz, com a força z	
			if(mSensorZ<=-11 && possoLigarLight){
				//se a energia for maior que o minimo dispara, senão mostra mensagem informando baixa bateria do reator
				if(mPotenciaValor>MIN_ENERGI){				
					possoLigarLight=false;//declara que não pode ligar o a luz mais de uma vez
					IronReatorTiroRapido(mSensorZ);//passa o valor do sensor para o calculo de reducação da potencia					
				}else{
					// The warning also disarms until it ends, so a held push starts one warning and one turn.
					possoLigarLight=false;
					new Thread(){
						public void run(){
							try{	
								//mostra o aviso de energia baixa por 3 segundos
								mTextBotton.setText("Repulsor energy of less than "+MIN_ENERGI+"%...");
								Thread.sleep(3000);
								mTextBotton.setText("");								
							}catch(Exception e){
							}	
							possoLigarLight=true;
						}
					}.start();
					giraReator();
				}
				

			}			
			
			//ajusta a cor das particulas conforme a energia
			particleSystem.removeParticleInitializer(mColorInitializer);			
			// Particle brightness follows energy. At 100 this is about 1.11, at 45 it is 0.5, and
			// at the floor of 5 it is about 0.056.
			rascunho_pot=mPotenciaValor/90;
			mColorInitializer = new ColorInitializer(rascunho_pot,rascunho_pot,rascunho_pot);
			particleSystem.addParticleInitializer(this.mColorInitializer);
			
			
			//Mostra os valores da coordenada X Y Z caso esteja ligado
			//reaproveita os Builders
			mSbX.delete(0, mSbX.length());
			mSbY.delete(0, mSbY.length());
			mSbZ.delete(0, mSbZ.length());		
			
			mSbX.append("Valor x: ");	
			mSbY.append("Valor y: ");	
			mSbZ.append("Valor z: ");	

			mSbX.append(String.format("%2.2f", mSensorX));
			mSbY.append(String.format("%2.2f", mSensorY));
			mSbZ.append(String.format("%2.2f", mSensorZ));
			
			mX.setText(mSbX.toString());
			mY.setText(mSbY.toString());				
			mZ.setText(mSbZ.toString());
			
			// Flipping this each event means the background move and the recharge run only on
			// every second sensor event.
			FLAG_DESEMPENHO_MEIO=!FLAG_DESEMPENHO_MEIO;
			if(FLAG_DESEMPENHO_MEIO){
				mRBackgroundFundo.setPosition(mRBackgroundFundo.getX()+mSensorX, mRBackgroundFundo.getY()+mSensorY);
				
				// The dot grid drifts with the tilt and snaps back to -300 once it leaves the
				// range -700..100, so the 2000-wide grid keeps covering the screen.
				if(mRBackgroundFundo.getX()<-700 || mRBackgroundFundo.getX()>100){
					mRBackgroundFundo.setPosition(-300 , mRBackgroundFundo.getY());
				}
				if(mRBackgroundFundo.getY()<-700||mRBackgroundFundo.getY()>100){
					mRBackgroundFundo.setPosition(mRBackgroundFundo.getX(),-300);
				}			
				
				//
				// calcula energia baseado na força
				//		
				calculaPotencia();
				
				
				
			}		
			
		}
	}
	


	/**
	 * Gira o reator de arc
	 */
	public void giraReator(){
		new Thread(){
			public void run(){
				//executa o som caso esteja disponivel
				if(mSBackground!=null && mEvento!=null){
					mEvento.start();
				
					// This makes one full turn in 1-degree steps with at least 1 ms each, so it
					// takes at least about 360 ms. It ends at 359 degrees.
					for(int i=0;i<360;i++){					
						//executa movimento do reator
						mSBackground.setRotation(i);
						try {
							Thread.sleep(1);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}				
				}
			}
		}.start();	
	}
	
	/**
	 * Retorna numero positivo
	 */
	public float retornaPositivo(float valor){
		// Returns the absolute value, so tilting either way along x recharges energy.
		if(valor<0){
			return valor*-1;
		}
		return valor;
	}
 	
	
	/**
	 * calculaPotencia
	 * recarrega a potencia baseada no valor de x
	 * mínimo 5% isso evita que a energia chegue a zero
	 * mantem sempre um pouco de energia para ligar modo lanterna
	 * 
	 * mPotencia e alterado o mPotenciaValor
	 */
	public void calculaPotencia(){
		float mValorX=0;
		
		// Recharge only runs below 100. At or above 100 the value is pinned to exactly 100.
		if(mPotenciaValor<100){
			mValorX = retornaPositivo(mSensorX);
			// This recharges by |x|/50 per run. For example, x = 5 adds 0.1. The value can pass
			// 100 by one step, such as 99.95 + 0.2 = 100.15, and is clamped to 100 on the next
			// call.
			mPotenciaValor+=mValorX/50;
		}else{//valor maximo é de 100
			mPotenciaValor=100;
		}
		
		
		// A shot can leave energy below 5, for example 15 - 12 = 3, and this raises it back to 5
		// on the next recalculation. Shots still need more than MIN_ENERGI.
		if(mPotenciaValor<5){//o minimo e 5% sempre
			mPotenciaValor=5;
		}
		
		
		mPotencia.setText(new StringBuilder().append(String.format("%3.2f",mPotenciaValor)).append(" %").toString());
	}
	

	
	/**
	 *  trata o botão voltar: fecha a ajuda ou encerra a activity
	 */
	@Override
	public void onBackPressed() {
		
		// Back closes the help screen first and only leaves the activity when help is not shown.
		if(mSHelp.isVisible()){
			this.mSHelp.setVisible(false);
			this.mEvento.start();
		}else{
			
			// On exit, the engine stops first, then the sensor and sounds. The torch is turned off
			// before the camera is released.
			super.onBackPressed();		
			 mEngine.stop(); 
			this.desativaSensor();
			desativaSom();		
			this.cameraDesligar();
			if(mCameraHard!=null){mCameraHard.release(); mCameraHard=null;}
			 this.finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("info","start");
		// The activity is about to become visible. The camera is opened here and released in onStop.
		try{
			// If opening fails, mCameraHard stays null. cameraDesligar checks for that, and
			// cameraLigar's exceptions end in its catch.
			this.mCameraHard= android.hardware.Camera.open();
			this.mParametros = this.mCameraHard.getParameters();
		}catch(Exception ex){
			Log.e("Erro ao carregar a camera","Erro "+String.valueOf(ex.getMessage()).toLowerCase());			
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i("info","stop");
		// The activity is no longer visible. The camera is released so other apps can use it.
		if(mCameraHard!=null){mCameraHard.release(); mCameraHard=null;}
	}	
	
	@Override
	protected void onDestroy() {
		// Leaving without Back still stops the sensor and releases the sounds.
		this.desativaSensor();
		desativaSom();
		super.onDestroy();
	}
	
	
	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
		new FrameLayout.LayoutParams(FrameLayout.LayoutParams.
		FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID"); // Put in your secret key here
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		FrameLayout.LayoutParams adViewLayoutParams =
		new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
		FrameLayout.LayoutParams.WRAP_CONTENT,
		Gravity.CENTER_HORIZONTAL |
		Gravity.BOTTOM); // Display banner ad at bottom of screen
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("MY_TEST_DEVICE_CODE");
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		// The ad view is added after the render surface in a FrameLayout, so it is drawn over the
		// game at the bottom centre.
		final FrameLayout.LayoutParams surfaceViewLayoutParams=new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	
}
