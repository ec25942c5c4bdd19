/*
 * Acts as a process-wide registry and dispatcher between a GlacierClient connection and local
 * service handlers keyed by service ID. initContext builds the client with an AccessSapImpl that
 * routes incoming calls back here, start runs the client's clientMain on a background thread, and
 * stop shuts the client down, waits for that thread, drops the singleton and empties the registry.
 * Asynchronous requests are decoded and run on a thread pool with no reply. Synchronous ones run
 * on the calling thread and return the encoded response. initContext must come before start,
 * because the thread captures the client when it is built.
 */
package com.pelsavia.iceimpl.framework.terminal;

import Ice.ByteSeqHolder;

import android.util.Log;

import com.pelsavia.iceimpl.framework.util.DecodeStream;
import com.pelsavia.iceimpl.framework.util.EncodeStream;
import com.pelsavia.iceimpl.framework.util.ServiceInterf;
import com.pelsavia.iceimpl.framework.util.SessionEventInterf;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.iceintf.accessinterf.UACTSessionPrx;

import java.io.IOException;
import java.util.HashMap;

public class AccessSapContext {

	/**
	 * Null until initContext and again after stop. getDevID, getSessionID and getIceClient
	 * dereference it without checking.
	 */
	private GlacierClient _glacierClient;
	private boolean _hasInit;
	/**
	 * Counter handed out by getRequestID; start resets it to 999.
	 */
	private int _requestId;
	/**
	 * Lazily created singleton; stop sets it back to null, so the next getContext builds a fresh
	 * instance.
	 */
	private static AccessSapContext context;
	/**
	 * Static, so registrations are not tied to one instance; they last until stop clears them, and
	 * services must then be registered again.
	 */
	private static HashMap<Integer, ServiceInterf> _serviceMap;
    private Thread mainThread;
	private AccessSapContext() {
        _hasInit = false;
        _requestId = 0;
		_glacierClient = null;
	}

	static {
		_serviceMap = new HashMap<Integer, ServiceInterf>();
		context = null;
	}

	public static AccessSapContext getContext() {
		if (context == null)
			context = new AccessSapContext();
		return context;
	}

	public void initContext(String devid, String agentSign, String glacierEndpoint, SessionEventInterf sessionEvent)
			throws IOException {
		// Later calls are ignored while a client exists, so new arguments take effect only after
		// stop.
		if (_glacierClient == null) {
			getContext();
			_glacierClient = new GlacierClient(devid, agentSign, glacierEndpoint, new AccessSapImpl(
                    this), sessionEvent);
		}
	}

	public void start() {

        Log.e("123",""+_hasInit);
		// _hasInit keeps repeated start calls from spawning more threads; stop resets it.
		if (!_hasInit) {
			_hasInit = true;
			// Request IDs restart at 999 on each start: the first getRequestID returns 999 and the
			// next returns 1000.
			_requestId = 999;
            mainThread = new Thread(new MainThread());
            mainThread.start();
		}
	}

	public void stop() {
		_hasInit = false;

        if(_glacierClient != null) {
            // The client is shut down before the thread is joined, then the field is cleared so a
            // later initContext builds a new client.
            _glacierClient.shutDown();
            _glacierClient = null;
        }
        if(mainThread != null) {
            try {
                mainThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mainThread = null;
        }
		context = null;
        _serviceMap.clear();
	}

	public String getDevID() {
		return _glacierClient.getDevID();
	}

	public String getSessionID() {
		return _glacierClient.getSessionID();
	}

	public int getRequestID() {
		// Post-increment: the current value is returned and the counter then advances.
		return _requestId++;
	}

	public UACTSessionPrx getIceClient() {
		return _glacierClient.getIceClient();
	}

	public GlacierClient getGlacierClient() {
		return _glacierClient;
	}

	class MainThread implements Runnable {
		/**
		 * This initializer runs when start builds the Runnable, so it captures whichever client
		 * exists at that moment.
		 */
		private final GlacierClient client = _glacierClient;
		@Override
		public void run() {
			String configFile = null;
			client.clientMain("Client", configFile);
		}
	}

	protected int InvokeAsync(AccMsgHeader header, byte[] request) {
		int result = 0;
		ServiceInterf service = _serviceMap.get(header.ServiceID);
		// Returns 100 for an unknown service ID. A result of 0 only means the request was queued;
		// the handler's EncodeStream result is discarded.
		if (service == null) {
			result = 100;
		} else {

			DecodeStream deStream = new DecodeStream(request);
			ThreadPoolHelper.getThreadPoolExecutor().execute(new AsyncServiceThread(service, header, deStream));

		}
		return result;
	}

    class AsyncServiceThread implements Runnable {

        private ServiceInterf service;
        private AccMsgHeader header;
        private DecodeStream inStream;
        private AsyncServiceThread() {

        }

        public AsyncServiceThread(
                ServiceInterf service,
                AccMsgHeader header,
                DecodeStream inStream) {
            this.service = service;
            this.header = header;
            this.inStream = inStream;
        }

        @Override
        public void run() {
			try {
				service.dealServiceMsg(header , inStream);
			} catch (Exception e) {
				// Exceptions are only logged, since no caller is waiting for an async result.
				Log.e("AccessSapContext", "async service " + header.ServiceID + " failed", e);
			}
        }
    }

	/**
	 * Runs the handler on the caller's thread. The result is 0 with response.value set on success,
	 * 100 for an unknown ID, and 101 if decoding, the handler or encoding throws, in which case
	 * response is left untouched.
	 */
	protected int InvokeSync(AccMsgHeader header, byte[] request,
			ByteSeqHolder response) {
		int result = 0;
		ServiceInterf service = _serviceMap.get(header.ServiceID);
		if (service == null) {
			result = 100;
		} else {
			try {
				DecodeStream deStream = new DecodeStream(request);
				EncodeStream resStream = service.dealServiceMsg(header, deStream);
				response.value = resStream.getEncodeData();
			} catch (Exception e) {
				System.out.println(e);
				e.printStackTrace();
				result = 101;
			}
		}
		return result;
	}

	public int RegisterService(int serviceId, ServiceInterf service) {
		int result = 0;
		// Registration is refused with -1 once the map holds more than 150 entries. A registration
		// made at size 150 still succeeds, so at most 151 services fit.
		if (_serviceMap.size() > 150)
			result = -1;
		else {
			Integer key = new Integer(serviceId);
			ServiceInterf tmp = (ServiceInterf) _serviceMap.get(key);
			// A duplicate ID returns -2 and keeps the existing handler; replacing it requires
			// UnRisterService first.
			if (tmp != null)
				result = -2;
			else
				_serviceMap.put(key, service);
		}
		return result;
	}

    public void UnRisterService(int serviceId) {
        Integer key = new Integer(serviceId);
        // Removing an ID that is not registered does nothing.
        _serviceMap.remove(key);
    }
}
