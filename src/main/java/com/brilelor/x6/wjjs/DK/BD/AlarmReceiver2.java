/*
 * Subclass of org.cocos2dx.lib.AlarmReceiver that adds no members, so it behaves exactly like it.
 */
package com.brilelor.x6.wjjs.DK.BD;

import org.cocos2dx.lib.AlarmReceiver;

public class AlarmReceiver2 extends AlarmReceiver {
    
}
