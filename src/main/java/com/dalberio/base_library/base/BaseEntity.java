/*
 * Common Serializable base class; every subclass shares this one fixed serialVersionUID.
 */
package com.dalberio.base_library.base;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {
    public static final long serialVersionUID = 6156279973899066396L;
}
