/*
 * Stands in for the app's upload server (the address of the setting key_UPLOAD_FILE_URL), which
 * speaks the tus resumable-upload protocol 1.0.0 that LargeFileUploadHelper's client
 * (io.tus.java.client) uses; no registry serves a tus server. On the loopback StubServer:
 *   POST {upload address}            creation: Upload-Length, Upload-Metadata (the app's "Authorization"
 *                                    is an upload token from GET /upload/token); 201 with Location
 *   HEAD /files/{id}                 the upload's Upload-Offset and Upload-Length
 *   PATCH /files/{id}                appends the body at Upload-Offset (the client sends it as POST with
 *                                    X-HTTP-Method-Override: PATCH); 204 with the new Upload-Offset
 *   POST {upload address}            without Tus-Resumable: the older one-request upload (FileUploadHelper): the
 *                                    "Authorization" header is an upload token, the body the file's bytes and a
 *                                    closing CRLF; 200 with {url, mime}, the file then stored as a complete upload
 *   POST /{project}/file/new/        the same one-request upload as FilePickerClient sends it (its prefix, the
 *                                    property kol.filepicker.url, pointed at this server)
 *   GET /files/{id}                  the stored file, once complete
 *   GET /files/{id}/info?imginfo     a stored picture's image info {format, size: [width, height], fsize}, read
 *                                    from its bytes (getFpImageInfo asks it of a long image's address)
 * The bytes are kept in memory (UPLOADS, keyed by the upload id). Refusals as a tus server gives
 * them: 412 without Tus-Resumable 1.0.0, 400 for a bad length, 401 for an unknown token, 404 for an
 * unknown upload, 409 for an offset that is not the stored one, 413 past the declared length,
 * 415 for another content type.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.Raw;
import com.netease.kol.stub.StubServer.Request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

import static com.netease.kol.stub.StubState.obj;

public final class UploadRoutes {
    /** Uploads: uploadId, userId, length, offset, metadata (decoded), data (the bytes so far, byte[]). */
    public static final String UPLOADS = "tusUploads";
    public static final String TUS_VERSION = "1.0.0";
    /** Where an upload lives: its URL is the server's base plus this and the upload id. */
    public static final String FILES = "/files/";

    private UploadRoutes() {}

    static void register(StubServer s) {
        s.route("POST", "/", UploadRoutes::create);
        s.route("POST", "/*/file/new/", UploadRoutes::create);
        s.route("OPTIONS", "/", r -> reply(204, null, "Tus-Version", TUS_VERSION, "Tus-Extension", "creation"));
        s.route("HEAD", FILES + "*", UploadRoutes::offset);
        s.route("PATCH", FILES + "*", UploadRoutes::append);
        s.route("POST", FILES + "*", r -> "PATCH".equalsIgnoreCase(r.headers.get("x-http-method-override"))
                ? append(r) : reply(405, null));
        s.route("GET", FILES + "*", UploadRoutes::download);
        s.route("GET", FILES + "*/info", UploadRoutes::imageInfo);
    }

    public static void define(StubState state) {
        state.define(UPLOADS, null, obj("uploadId", "", "userId", null, "length", 0L, "offset", 0L,
                "metadata", new LinkedHashMap<>(), "data", new byte[0]));
    }

    /** The upload whose URL ends with the given text (the app's fileUrl), or null. */
    public static Map<String, Object> uploadAt(StubState state, String url) {
        define(state);
        for (Map<String, Object> u : state.list(UPLOADS)) {
            if (url != null && url.endsWith(FILES + u.get("uploadId"))) return u;
        }
        return null;
    }

    /** Creation: a new empty upload of the declared length for the token's user. */
    static Object create(Request r) {
        define(r.state);
        if (r.headers.get("tus-resumable") == null && r.headers.get("authorization") != null) return plainUpload(r);
        if (!TUS_VERSION.equals(r.headers.get("tus-resumable"))) return reply(412, null, "Tus-Version", TUS_VERSION);
        long length;
        try {
            length = Long.parseLong(r.headers.getOrDefault("upload-length", ""));
        } catch (NumberFormatException e) {
            return reply(400, null);
        }
        if (length < 0) return reply(400, null);
        Map<String, Object> meta = metadata(r.headers.getOrDefault("upload-metadata", ""));
        if (meta == null) return reply(400, null);
        Object token = meta.get("Authorization");
        Object userId = token == null || token.toString().isEmpty() ? null
                : CommunityRoutes.userForUploadToken(r.state, token.toString());
        if (userId == null) return reply(401, null);
        String id = UUID.randomUUID().toString().replace("-", "");
        r.state.add(UPLOADS, obj("uploadId", id, "userId", userId, "length", length, "offset", 0L,
                "metadata", meta, "data", new byte[0]));
        return reply(201, null, "Location", FILES + id);
    }

    /** The one-request upload: the whole body (less its closing CRLF) stored for the token's user; 401 for an unknown token. */
    static Object plainUpload(Request r) {
        Object userId = CommunityRoutes.userForUploadToken(r.state, r.headers.get("authorization"));
        if (userId == null) return new Raw(401, obj("error", "unknown upload token"));
        int n = r.bytes.length;
        if (n >= 2 && r.bytes[n - 2] == '\r' && r.bytes[n - 1] == '\n') n -= 2;
        byte[] data = java.util.Arrays.copyOf(r.bytes, n);
        String mime;
        try {
            mime = java.net.URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        } catch (java.io.IOException e) {
            mime = null;
        }
        if (mime == null) mime = "application/octet-stream";
        String id = UUID.randomUUID().toString().replace("-", "");
        r.state.add(UPLOADS, obj("uploadId", id, "userId", userId, "length", (long) n, "offset", (long) n,
                "metadata", obj("filetype", mime), "data", data));
        return new Raw(200, obj("url", "http://" + r.headers.get("host") + FILES + id, "mime", mime));
    }

    /** HEAD: how much of the upload the server holds. */
    static Object offset(Request r) {
        Map<String, Object> u = upload(r);
        if (u == null) return reply(404, null, "Cache-Control", "no-store");
        return reply(200, null, "Upload-Offset", String.valueOf(u.get("offset")),
                "Upload-Length", String.valueOf(u.get("length")), "Cache-Control", "no-store");
    }

    /** PATCH: the body's bytes appended at the stored offset. */
    static Object append(Request r) {
        if (!TUS_VERSION.equals(r.headers.get("tus-resumable"))) return reply(412, null, "Tus-Version", TUS_VERSION);
        Map<String, Object> u = upload(r);
        if (u == null) return reply(404, null);
        if (!"application/offset+octet-stream".equals(r.headers.get("content-type"))) return reply(415, null);
        long at = ((Number) u.get("offset")).longValue();
        if (!String.valueOf(at).equals(r.headers.get("upload-offset"))) return reply(409, null, "Upload-Offset", String.valueOf(at));
        long length = ((Number) u.get("length")).longValue();
        if (at + r.bytes.length > length) return reply(413, null);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes((byte[]) u.get("data"));
        data.writeBytes(r.bytes);
        u.put("data", data.toByteArray());
        u.put("offset", at + r.bytes.length);
        return reply(204, null, "Upload-Offset", String.valueOf(u.get("offset")));
    }

    /** GET: the file as uploaded; 404 while it is incomplete or unknown. */
    static Object download(Request r) {
        Map<String, Object> u = upload(r);
        if (u == null || !u.get("offset").equals(u.get("length"))) return reply(404, null);
        Object type = ((Map<?, ?>) u.get("metadata")).get("filetype");
        return reply(200, u.get("data"), "Content-Type", type == null ? "application/octet-stream" : type.toString());
    }

    /** GET .../info: the stored picture's format, width and height (decoded from its bytes) and byte count; 404 unknown, 400 not a picture. */
    static Object imageInfo(Request r) {
        define(r.state);
        String id = r.path.substring(FILES.length(), r.path.lastIndexOf('/'));
        Map<String, Object> u = null;
        for (Map<String, Object> each : r.state.list(UPLOADS)) if (id.equals(each.get("uploadId"))) u = each;
        if (u == null || !u.get("offset").equals(u.get("length"))) return new Raw(404, obj("error", "no such file"));
        byte[] data = (byte[]) u.get("data");
        try (ImageInputStream in = new MemoryCacheImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return new Raw(400, obj("error", "not an image"));
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                return new Raw(200, obj("format", reader.getFormatName().toLowerCase(java.util.Locale.ROOT),
                        "size", List.of(reader.getWidth(0), reader.getHeight(0)), "fsize", (long) data.length));
            } finally {
                reader.dispose();
            }
        } catch (java.io.IOException e) {
            return new Raw(400, obj("error", "not an image"));
        }
    }

    private static Map<String, Object> upload(Request r) {
        define(r.state);
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (Map<String, Object> u : r.state.list(UPLOADS)) if (id.equals(u.get("uploadId"))) return u;
        return null;
    }

    /** Upload-Metadata: comma-separated "key base64(value)" pairs (a key alone has an empty value); null if malformed. */
    private static Map<String, Object> metadata(String header) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String pair : header.split(",")) {
            String p = pair.trim();
            if (p.isEmpty()) continue;
            int sp = p.indexOf(' ');
            try {
                out.put(sp < 0 ? p : p.substring(0, sp),
                        sp < 0 ? "" : new String(Base64.getDecoder().decode(p.substring(sp + 1).trim()), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return out;
    }

    private static Raw reply(int status, Object body, String... headers) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("Tus-Resumable", TUS_VERSION);
        for (int i = 0; i + 1 < headers.length; i += 2) h.put(headers[i], headers[i + 1]);
        return new Raw(status, body, h);
    }
}
