/*
 * Holds a single public string constant, readable without creating an instance.
 */
package com.evmerex.ironrepulsorflashlightand;

public class StaticValues {
  
  // AdMob publisher id
  public static final String MY_ID_ADMOB = "YOUR_ADMOB_ID";
  
  
}
