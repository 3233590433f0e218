package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Play;

class CountdownTask implements Runnable {
	final CountdownBar bar;
	
	CountdownTask(CountdownBar bar){
		this.bar = bar;
	}

	@Override
	public void run() {
		
		while(bar.task == this && !bar.finished && bar.remainingSeconds > 0) {

			if(!bar.paused){
				try {
					Thread.sleep(1000);
					if(bar.task != this || bar.finished) break;
					
					bar.remainingSeconds -= 1;
					
					bar.updateBar(bar.decrementWidth);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		// A cancelled or replaced countdown stops before its next tick, so onTimeUp runs only when
		// this countdown ran out.
		if(bar.task == this && bar.remainingSeconds <= 0){
	        Play.gameFlow.onTimeUp();
		}
	}
}
