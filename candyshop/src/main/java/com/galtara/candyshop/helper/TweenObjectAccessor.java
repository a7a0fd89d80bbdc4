/*
 * Lets the Tween engine read and write a TweenObject's position. getValues fills returnValues and
 * returns how many floats it wrote: 1 for x or y alone, 2 for both. setValues reads the same slots
 * back, with x in slot 0 and y in slot 1 for POSITION_XY.
 */
package com.galtara.candyshop.helper;

import aurelienribon.tweenengine.TweenAccessor;

/*
 * Tween engine can access these parameters 
 * of TweenObject - the parent of all 
 * images on the screen which can be tinkered with
 * 
 */
public class TweenObjectAccessor implements TweenAccessor<TweenObject> {
	public static final int POSITION_X = 1, POSITION_Y = 2, POSITION_XY = 3;
	
	@Override
	public int getValues(TweenObject target, int tweenType, float[] returnValues) {
		switch (tweenType) {
			case POSITION_X:
				returnValues[0] = target.getX();
				return 1;
				
			case POSITION_Y:
				returnValues[0] = target.getY();
				return 1;
				
			case POSITION_XY:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				return 2;
				
			// Any other type fails the assert when assertions are enabled; otherwise -1 is
			// returned as the count.
			default:
				assert(false);
				return -1;
		}
	}

	@Override
	public void setValues(TweenObject target, int tweenType, float[] newValues) {
		switch (tweenType) {
			case POSITION_X:
				target.setX(newValues[0]);
				break;
				
			case POSITION_Y:
				target.setY(newValues[0]);
				break;
				
			case POSITION_XY:
				target.setX(newValues[0]);
				target.setY(newValues[1]);
				break;
				
			default:
				assert(false);
		}
	}
}
