/*
 * A mutable holder that pairs an AspectJ ProceedingJoinPoint with the class name, the method name
 * and a millisecond timestamp, plus a result string filled in later.
 */
package it.people.queue;

import org.aspectj.lang.ProceedingJoinPoint;

public class PjpPackage {
	
	private String class_name;
	
	private String method_name;
	
	/**
	 * Stored exactly as the caller passes it; nothing here reads the clock.
	 */
	private long currentTimeMillis;
	
	private ProceedingJoinPoint pjp;
	
	/**
	 * The constructor leaves this unset, so it stays null until setResult is called.
	 */
	private String result;

	public PjpPackage(String class_name, String method_name,
			long currentTimeMillis, ProceedingJoinPoint pjp) {
		this.class_name = class_name;
		this.method_name = method_name;
		this.currentTimeMillis = currentTimeMillis;
		this.pjp = pjp;
	}

	public String getClass_name() {
		return class_name;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}

	public String getMethod_name() {
		return method_name;
	}

	public void setMethod_name(String method_name) {
		this.method_name = method_name;
	}

	public long getCurrentTimeMillis() {
		return currentTimeMillis;
	}

	public void setCurrentTimeMillis(long currentTimeMillis) {
		this.currentTimeMillis = currentTimeMillis;
	}

	public ProceedingJoinPoint getPjp() {
		return pjp;
	}

	public void setPjp(ProceedingJoinPoint pjp) {
		this.pjp = pjp;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Returns null if setResult has not been called yet.
	 */
	public String getResult() {
		return result;
	}

	




}
