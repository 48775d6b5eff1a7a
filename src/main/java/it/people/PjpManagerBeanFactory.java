/*
 * A JNDI object factory that ignores its lookup arguments and builds a fresh PjpManagerBean, and
 * with it a new queue, on every call.
 */
package it.people;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

public class PjpManagerBeanFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                    Hashtable<?,?> environment)
            throws Exception {

        return new PjpManagerBean();
    }
}
