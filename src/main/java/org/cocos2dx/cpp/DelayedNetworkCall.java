/*
 * When run, schedules a BannerRecacheTask holding this object to execute after delayMillis on the
 * running thread's looper.
 */
package org.cocos2dx.cpp;

import android.os.Handler;

class DelayedNetworkCall implements Runnable
{
	final IAdNetwork network;
	final long 	delayMillis;

	DelayedNetworkCall(IAdNetwork network, long delayMillis)
	{
		this.network = network;
		this.delayMillis = delayMillis;
	}

	public void run()
	{
		new Handler().postDelayed(new BannerRecacheTask(this), delayMillis);
	}
}
