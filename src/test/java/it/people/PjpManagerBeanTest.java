/*
 * Looks up the bean through a JNDI Reference naming its factory class, queues one failing insert
 * and two succeeding ones, then checks that each success is stored as text while the failure
 * leaves no result.
 */
package it.people;

import static org.junit.Assert.*;

import it.people.queue.PjpPackage;

import java.lang.reflect.Proxy;

import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.Test;

public class PjpManagerBeanTest {

	/**
	 * The proxy answers every method with value, or throws it when it is a Throwable, so proceed
	 * can succeed or fail on demand.
	 */
	private static PjpPackage pkg(final Object value) {
		ProceedingJoinPoint pjp = (ProceedingJoinPoint) Proxy.newProxyInstance(ProceedingJoinPoint.class.getClassLoader(),
				new Class<?>[] { ProceedingJoinPoint.class }, (proxy, method, args) -> {
					if (value instanceof Throwable) throw (Throwable) value;
					return value;
				});
		return new PjpPackage("Dao", "insert", System.currentTimeMillis(), pjp);
	}

	@Test
	public void lookedUpBeanRunsQueuedInsertsAndGoesOnAfterAFailure() throws Exception {
		PjpManagerBean bean = (PjpManagerBean) NamingManager.getObjectInstance(
				new Reference("it.people.PjpManagerBean", "it.people.PjpManagerBeanFactory", null), null, null, null);
		PjpPackage failing = pkg(new IllegalStateException("insert fallita"));
		PjpPackage first = pkg(1);
		PjpPackage second = pkg("ok");
		bean.getQueue().add(failing);
		bean.getQueue().add(first);
		bean.getQueue().add(second);
		// Polls at most 500 times, 10 ms apart (about 5 s), for the last package; the asserts rely
		// on earlier packages finishing first.
		for (int i = 0; i < 500 && second.getResult() == null; i++) Thread.sleep(10);
		assertEquals("1", first.getResult());
		assertEquals("ok", second.getResult());
		assertNull(failing.getResult());
	}
}
