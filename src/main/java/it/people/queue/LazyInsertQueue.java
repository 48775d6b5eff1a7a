/*
 * Takes packages from the blocking queue it is given, proceeds each wrapped join point and stores
 * the outcome as text on the package, so whoever queued it can read the result later.
 */
package it.people.queue;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Runs the queued calls, one after the other, on its own daemon thread.
 */
public class LazyInsertQueue extends Thread {
	private static Logger  logger = LogManager.getLogger(LazyInsertQueue.class);
	
	private LinkedBlockingQueue<PjpPackage> queue;
	
	public LazyInsertQueue(LinkedBlockingQueue<PjpPackage> queue){
		this.queue = queue;
		// Being a daemon, it does not keep the JVM running.
		setDaemon(true);
	}

	public void run() {
		while (true) {
			PjpPackage pjpPackage;
			try {
				// Blocks until a package arrives; an interrupt while waiting ends the thread.
				pjpPackage = queue.take();
			} catch (InterruptedException e) {
				logger.info("coda interrotta, termino");
				return;
			}
			try {
				pjpPackage.setResult(String.valueOf(pjpPackage.getPjp().proceed()));
				logger.info("eseguito " + pjpPackage.getClass_name() + "." + pjpPackage.getMethod_name()
						+ " accodato a " + pjpPackage.getCurrentTimeMillis());
			} catch (Throwable t) {
				// A failing call leaves the result unset and the loop goes on.
				logger.error("errore in " + pjpPackage.getClass_name() + "." + pjpPackage.getMethod_name(), t);
			}
		}
	}
}
