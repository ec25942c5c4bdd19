/*
 * Wraps received bytes in an Ice BasicStream rewound to the start, ready for generated __read
 * methods; the static block builds a communicator only to obtain an Instance.
 */
package com.pelsavia.iceimpl.framework.util;

import Ice.Communicator;
import Ice.Util;

import IceInternal.BasicStream;
import IceInternal.Instance;

public class DecodeStream extends BasicStream {
	static Instance _instance;
	static {
		String[] args = {};
		Communicator ic = Util.initialize(args);
		_instance = IceInternal.Util.getInstance(ic);
	}

	public DecodeStream(final byte[] report)
	{
		super(_instance, Ice.Util.currentEncoding());
		super.writeBlob(report);
		super.pos(0);
	}
}
