/*
 * Runs the embedded HTTP server as a process-wide singleton. Its state is serverSocket, workers,
 * dns and the set of open connections. startServer binds the port, wires PackageHandler and
 * FileHandler into an HttpCore HttpService, and uses one cached pool for both the accept loop and
 * every connection. stopServer closes the socket, interrupts the pool, closes the DNS responder
 * and shuts every tracked connection. isRunning tests serverSocket for null, and all three methods
 * synchronize on the instance.
 */
package org.lorrenia.ws.serv;

import com.wellazo.web.serv.ui.PreferActivity;
import com.wellazo.ws.Config;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.entity.GzipCompressingEntity;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ImmutableHttpProcessor;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;
import org.apache.http.protocol.UriHttpRequestHandlerMapper;
import org.lorrenia.ws.util.Utils;

/**
 * The HTTP server: serves the unpacked resource package (Config.dataDir) and, under
 * FileHandler.PREFIX, the shared folder on Config.httpPort, one blocking HttpCore connection per
 * thread, with DnsResponder on Config.socketPort.
 */
public class ServerManager {
	/**
	 * Error codes returned by startServer, which returns 0 on success.
	 */
	public static final int ERR_PORT_IN_USE = 258;
	public static final int ERR_TEMPLATE_MISSING = 259;

	private static ServerManager instance;

	private ServerSocket serverSocket;
	private ExecutorService workers;
	private DnsResponder dns;
	private final Set<DefaultHttpServerConnection> connections = new HashSet<DefaultHttpServerConnection>();

	public static synchronized ServerManager getInstance() {
		if (instance == null) {
			instance = new ServerManager();
		}
		return instance;
	}

	public boolean isExternalStorageReady() {
		return Utils.getInstance().isExternalStorageMounted();
	}

	public static String getLocalIpAddress() {
		return Utils.getLocalIpAddress();
	}

	public synchronized boolean isRunning() {
		return serverSocket != null;
	}

	/** Returns 0 once serving, else ERR_PORT_IN_USE or ERR_TEMPLATE_MISSING. */
	public synchronized int startServer() {
		// Starting twice is harmless: a running server reports success.
		if (serverSocket != null) {
			return 0;
		}
		// When Utils reports the port as already open, the start is refused before binding is
		// tried.
		if (Utils.getInstance().isLocalPortOpen(Config.httpPort)) {
			return ERR_PORT_IN_USE;
		}
		// Without the index page the "/" route has nothing to serve, so the server does not start.
		if (!new File(Config.indexPage).isFile()) {
			return ERR_TEMPLATE_MISSING;
		}
		final ServerSocket socket;
		try {
			socket = new ServerSocket();
			// Address reuse lets a restart bind the port while sockets from an earlier run are
			// still in TIME_WAIT.
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(Config.httpPort));
		} catch (IOException e) {
			return ERR_PORT_IN_USE;
		}
		UriHttpRequestHandlerMapper mapper = new UriHttpRequestHandlerMapper();
		// "*" catches every URI that the longer FileHandler pattern does not. HttpCore's mapper
		// prefers the longer matching pattern.
		mapper.register("*", new PackageHandler());
		mapper.register(FileHandler.PREFIX + "*", new FileHandler());
		// Interceptors run in order on each response. GzipContent wraps the entity before
		// ResponseContent sets the length or chunking headers from the final entity.
		final HttpService service = new HttpService(new ImmutableHttpProcessor(new ResponseDate(),
				new ResponseServer("WebServ/1.0"), new GzipContent(), new ResponseContent(),
				new ResponseConnControl()), mapper);
		final ExecutorService pool = Executors.newCachedThreadPool();
		// The accept loop runs on the same pool. Closing the socket makes accept throw, which ends
		// the loop.
		pool.execute(new Runnable() {
			public void run() {
				while (!socket.isClosed()) {
					try {
						pool.execute(new Connection(service, socket.accept(), connections));
					} catch (Exception e) {
						return;
					}
				}
			}
		});
		// The fields are set only after the bind succeeded, so isRunning stays false on every
		// failure path.
		serverSocket = socket;
		workers = pool;
		// A DNS responder failure is only logged. HTTP serving continues, and 0 is still returned.
		try {
			dns = new DnsResponder(Config.socketPort, InetAddress.getByName(getLocalIpAddress()));
			dns.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public synchronized void stopServer() {
		if (serverSocket == null) {
			return;
		}
		try {
			serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// shutdownNow interrupts the worker threads. Connection checks the interrupt flag between
		// requests.
		workers.shutdownNow();
		if (dns != null) {
			dns.close();
			dns = null;
		}
		// Shutting down each connection unblocks workers waiting in a socket read, which an
		// interrupt alone does not do.
		synchronized (connections) {
			for (DefaultHttpServerConnection conn : connections) {
				try {
					conn.shutdown();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			connections.clear();
		}
		// Clearing the fields lets a later startServer begin afresh.
		serverSocket = null;
		workers = null;
	}

	/** Compresses a response for a client that accepts gzip, when the gzip setting is on. */
	private static class GzipContent implements HttpResponseInterceptor {
		public void process(HttpResponse response, HttpContext context) {
			Header accept = HttpCoreContext.adapt(context).getRequest().getFirstHeader("Accept-Encoding");
			// Compresses only when there is an entity, Accept-Encoding contains "gzip" and the
			// setting allows it. The substring test also matches values such as "x-gzip".
			if (response.getEntity() != null && accept != null && accept.getValue().contains("gzip")
					&& PreferActivity.isAllowed(PreferActivity.KEY_GZIP)) {
				response.setEntity(new GzipCompressingEntity(response.getEntity()));
			}
		}
	}

	/**
	 * Serves one accepted socket on a pool thread. The connection stays in the shared set for its
	 * whole life, so stopServer can shut it.
	 */
	private static class Connection implements Runnable {
		private final HttpService service;
		private final Socket socket;
		private final Set<DefaultHttpServerConnection> open;

		Connection(HttpService service, Socket socket, Set<DefaultHttpServerConnection> open) {
			this.service = service;
			this.socket = socket;
			this.open = open;
		}

		public void run() {
			DefaultHttpServerConnection conn = new DefaultHttpServerConnection();
			synchronized (open) {
				open.add(conn);
			}
			try {
				conn.bind(socket, new BasicHttpParams());
				HttpContext context = new BasicHttpContext();
				// Handles keep-alive requests one after another on the same connection and
				// context. The loop ends when the connection closes, an exception is thrown or the
				// thread is interrupted.
				while (!Thread.interrupted() && conn.isOpen()) {
					service.handleRequest(conn, context);
				}
			} catch (Exception e) {
				// the client closed the connection or sent a bad request
			} finally {
				// Removing the connection here keeps the set limited to live connections.
				synchronized (open) {
					open.remove(conn);
				}
				try {
					conn.shutdown();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
