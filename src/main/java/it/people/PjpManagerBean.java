/*
 * Creates an unbounded blocking queue of PjpPackage items at construction and hands it to a
 * LazyInsertQueue, whose start method is called right away; getQueue then exposes that same queue
 * to other code.
 */
package it.people;

import it.people.queue.LazyInsertQueue;
import it.people.queue.PjpPackage;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class PjpManagerBean {
	private static Logger  logger = LogManager.getLogger(PjpManagerBean.class);
	
	private LinkedBlockingQueue<PjpPackage> queue;
	
	public PjpManagerBean(){
		logger.info("creo il bean");
		this.queue = new LinkedBlockingQueue<PjpPackage>();
		new LazyInsertQueue(queue).start();
	}

	public LinkedBlockingQueue<PjpPackage> getQueue() {
		return queue;
	}

	/**
	 * Only the field is replaced: the LazyInsertQueue keeps the queue it got in the constructor.
	 */
	public void setQueue(LinkedBlockingQueue<PjpPackage> queue) {
		this.queue = queue;
	}
	

}
