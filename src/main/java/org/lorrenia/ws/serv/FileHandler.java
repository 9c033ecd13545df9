/*
 * Answers every request under PREFIX by mapping the decoded URI path onto the canonical shared
 * root and refusing anything that resolves outside it. handle picks one action from the HTTP
 * method and a bare "?delete" query: a permission check for that action, then a confirmation form,
 * a deletion, a multipart save, a file body or a generated listing. listing, page, link and escape
 * build the HTML. link encodes exactly the relative form that handle decodes, so generated URLs
 * route back to the same file. Successful POSTs answer with a 303 to a page that is fetched by
 * GET.
 */
package org.lorrenia.ws.serv;

import android.content.Context;
import android.net.Uri;

import cn.valnolix.res.StringRes;

import com.wellazo.web.serv.ui.PreferActivity;
import com.wellazo.web.serv.util.IpTracker;
import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;
import org.apache.http.util.EntityUtils;

/**
 * The file pages under PREFIX for the shared folder Config.rootPath: a folder's listing with an
 * upload form, a file's download, and "?delete" (a confirmation, then a POST that deletes). Upload,
 * download and delete each need their PreferActivity setting.
 */
class FileHandler implements HttpRequestHandler {
	/**
	 * handle strips exactly this many characters from the decoded path, and link prepends it to
	 * every generated href.
	 */
	static final String PREFIX = "/files";

	public void handle(HttpRequest request, HttpResponse response, HttpContext context)
			throws IOException {
		IpTracker.trackIp(request, context);
		String uri = request.getRequestLine().getUri();
		int query = uri.indexOf('?');
		// The query is cut off before decoding, so an encoded "?" in a name stays part of the
		// path. For example, "/files/a%20b.txt?delete" gives path "/a b.txt".
		String path = URLDecoder.decode(query < 0 ? uri : uri.substring(0, query), "UTF-8")
				.substring(PREFIX.length());
		// Only the exact query "delete" counts. "?delete=1" or any other query is treated as a
		// plain view or upload.
		boolean delete = query >= 0 && uri.substring(query + 1).equals("delete");
		boolean post = request.getRequestLine().getMethod().equalsIgnoreCase("POST");
		// The canonical form resolves symlinks and ".." segments, so the containment test below
		// compares real locations.
		String root = new File(Config.rootPath).getCanonicalPath();
		File file = new File(root, path);
		String canonical = file.getCanonicalPath();
		// Only the root itself or something beneath root + "/" passes. The added slash keeps a
		// sibling such as "/sdcard/share2" from matching root "/sdcard/share". Missing files also
		// get 404.
		if (!file.exists() || !canonical.equals(root)
				&& !canonical.startsWith(root.endsWith("/") ? root : root + "/")) {
			page(response, HttpStatus.SC_NOT_FOUND, "Not found: " + escape(path));
			return;
		}
		// The path relative to the root, with a leading "/": "/docs/a.txt", or "/" for the root
		// itself.
		String relative = canonical.substring(root.length());
		if (!relative.startsWith("/")) {
			relative = "/" + relative;
		}
		Context ctx = AppContext.getContext();
		// Picks the setting that guards the request. Delete, by GET or POST, needs the delete
		// setting; any other POST needs upload; a GET of a file needs download; folder listings
		// need none.
		String key = delete ? PreferActivity.KEY_ALLOW_DELETE : post ? PreferActivity.KEY_ALLOW_UPLOAD
				: file.isFile() ? PreferActivity.KEY_ALLOW_DOWNLOAD : null;
		if (key != null && !PreferActivity.isAllowed(key)) {
			page(response, HttpStatus.SC_FORBIDDEN, escape(ctx.getString(StringRes.v_not_allow)));
		} else if (delete && !post) {
			page(response, HttpStatus.SC_OK, "<form method=\"post\" action=\"?delete\">"
					+ escape(ctx.getString(StringRes.v_del_msg, file.getName()))
					+ " <input type=\"submit\" value=\"" + escape(ctx.getString(StringRes.v_yes))
					+ "\"> <a href=\"" + link(parent(relative)) + "\">"
					+ escape(ctx.getString(StringRes.v_no)) + "</a></form>");
		} else if (delete) {
			// The root is never deleted. File.delete removes only files and empty folders, so a
			// non-empty folder also lands on the failure page.
			if (relative.equals("/") || !file.delete()) {
				page(response, HttpStatus.SC_INTERNAL_SERVER_ERROR,
						escape(ctx.getString(StringRes.v_del_fail, file.getName())));
			} else {
				redirect(response, parent(relative));
			}
		} else if (post) {
			// Uploads are accepted only on a folder URL. A POST to a file gets the failure page
			// without its parts being read.
			if (file.isDirectory() && upload((HttpEntityEnclosingRequest) request, file)) {
				redirect(response, relative);
			} else {
				page(response, HttpStatus.SC_INTERNAL_SERVER_ERROR,
						escape(ctx.getString(StringRes.v_up_fail)));
			}
		} else if (file.isFile()) {
			String type = URLConnection.guessContentTypeFromName(file.getName());
			response.setEntity(new FileEntity(file, ContentType.create(type != null ? type
					: "application/octet-stream")));
			// The attachment disposition makes browsers save the file. Double quotes are stripped
			// so they cannot end the quoted filename early.
			response.setHeader("Content-Disposition", "attachment; filename=\""
					+ file.getName().replace("\"", "") + "\"");
		} else {
			page(response, HttpStatus.SC_OK, listing(ctx, file, relative));
		}
		// Reads any body the chosen branch left unread, such as a delete POST's form data, so the
		// connection can carry its next request.
		if (request instanceof HttpEntityEnclosingRequest) {
			EntityUtils.consume(((HttpEntityEnclosingRequest) request).getEntity());
		}
	}

	/**
	 * Builds the folder page: a heading, the path, a table with a parent row except at the root,
	 * one row per entry sorted by File.compareTo, then an upload form.
	 */
	private static String listing(Context ctx, File dir, String relative) {
		// folder always ends in "/", so entry links can be built by appending a name.
		String folder = relative.endsWith("/") ? relative : relative + "/";
		StringBuilder html = new StringBuilder("<h1>").append(escape(ctx.getString(StringRes.v_wel_to)))
				.append("</h1><p>").append(escape(ctx.getString(StringRes.v_path))).append(": ")
				.append(escape(folder)).append("</p><table><tr>");
		for (int title : new int[] { StringRes.v_name, StringRes.v_size, StringRes.v_modi,
				StringRes.v_oper }) {
			html.append("<th>").append(escape(ctx.getString(title))).append("</th>");
		}
		html.append("</tr>");
		if (!folder.equals("/")) {
			html.append("<tr><td><a href=\"").append(link(parent(relative))).append("\">")
					.append(escape(ctx.getString(StringRes.v_parent))).append("</a></td></tr>");
		}
		// listFiles returns null when the folder cannot be read, which shows as an empty table.
		File[] files = dir.listFiles();
		if (files == null) {
			files = new File[0];
		}
		Arrays.sort(files);
		DateFormat format = DateFormat.getDateTimeInstance();
		for (File file : files) {
			// The same encoded href serves as the download link for files, and with "?delete"
			// appended as the delete link.
			String href = link(folder + file.getName());
			html.append("<tr><td><a href=\"").append(href).append("\">")
					.append(escape(file.getName())).append(file.isDirectory() ? "/" : "")
					.append("</a></td><td>").append(file.isDirectory() ? "-" : file.length())
					.append("</td><td>").append(format.format(new Date(file.lastModified())))
					.append("</td><td>");
			if (file.isFile()) {
				html.append("<a href=\"").append(href).append("\">")
						.append(escape(ctx.getString(StringRes.v_download))).append("</a> ");
			}
			html.append("<a href=\"").append(href).append("?delete\">")
					.append(escape(ctx.getString(StringRes.v_delete))).append("</a></td></tr>");
		}
		// The form posts to the folder's own URL, which handle routes to upload because it is a
		// directory.
		return html.append("</table><form method=\"post\" enctype=\"multipart/form-data\" action=\"")
				.append(link(folder)).append("\"><input type=\"file\" name=\"file\"> <input type=\"submit\" value=\"")
				.append(escape(ctx.getString(StringRes.v_upload))).append("\"></form><p>")
				.append(escape(ctx.getString(StringRes.v_tip))).append("</p>").toString();
	}

	/** Saves the request's file parts in dir under their own names. */
	private static boolean upload(HttpEntityEnclosingRequest request, File dir) {
		// The entity is adapted into a commons-fileupload RequestContext, so the multipart body is
		// read part by part as a stream.
		final HttpEntity entity = request.getEntity();
		try {
			FileItemIterator items = new FileUpload().getItemIterator(new RequestContext() {
				public String getCharacterEncoding() {
					return "UTF-8";
				}

				public int getContentLength() {
					return (int) entity.getContentLength();
				}

				public String getContentType() {
					return entity.getContentType() == null ? null : entity.getContentType().getValue();
				}

				public InputStream getInputStream() throws IOException {
					return entity.getContent();
				}
			});
			boolean saved = false;
			while (items.hasNext()) {
				FileItemStream item = items.next();
				// Only the last "/"-separated segment of the client's name is kept, so each part
				// is written directly in dir. Form fields, nameless parts and ".." are skipped.
				String name = item.getName() == null ? "" : new File(item.getName()).getName();
				if (item.isFormField() || name.length() == 0 || name.equals("..")) {
					continue;
				}
				InputStream in = item.openStream();
				// A file of the same name in dir is overwritten.
				OutputStream out = new FileOutputStream(new File(dir, name));
				try {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				} finally {
					out.close();
				}
				saved = true;
			}
			// Returns true only if at least one file part was saved. A form submitted with no
			// chosen file therefore gets the upload-failure page.
			return saved;
		} catch (FileUploadException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
	}

	private static String parent(String relative) {
		// Cuts back to the slash before the last segment, ignoring a trailing slash. "/a/b/" and
		// "/a/b" both give "/a/", and "/a" gives "/".
		return relative.substring(0, relative.lastIndexOf('/', relative.length() - 2) + 1);
	}

	private static String link(String relative) {
		// Percent-encodes every character except "/" and adds PREFIX. For example, "/my file"
		// becomes "/files/my%20file", which handle decodes back.
		return PREFIX + Uri.encode(relative, "/");
	}

	private static String escape(String text) {
		// "&" is replaced first so the entities added by the later replacements are not escaped
		// again.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;");
	}

	/**
	 * body is inserted as is, so callers escape any text in it themselves. Only the title is
	 * escaped here.
	 */
	private static void page(HttpResponse response, int status, String body) {
		response.setStatusCode(status);
		response.setEntity(new StringEntity("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
				+ escape(AppContext.getContext().getString(StringRes.v_wel_to)) + "</title></head><body>"
				+ body + "</body></html>", ContentType.TEXT_HTML.withCharset("UTF-8")));
	}

	private static void redirect(HttpResponse response, String relative) {
		// 303 See Other makes the browser follow up with a GET to the given path.
		response.setStatusCode(HttpStatus.SC_SEE_OTHER);
		response.setHeader("Location", link(relative));
	}
}
