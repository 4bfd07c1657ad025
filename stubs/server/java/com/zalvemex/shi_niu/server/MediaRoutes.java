/*
 * Part of the server stand-in: pictures and videos by path, and the app's start-up switches.
 * Every picture path (.png, .jpg) is a small picture of one colour worked out from the path, in the
 * path's format; every video path (.mp4) is the one short clip data/media/clip.mp4. The switches
 * (which platforms search, the ranking list and the order pages show, and the sign-in entry) are
 * seeded from data/media/switches.json.
 */
package com.zalvemex.shi_niu.server;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

class MediaRoutes {
    static void register() {
        StubServer.route("*.png", req -> picture(req.path));
        StubServer.route("*.jpg", req -> picture(req.path));
        StubServer.route("*.mp4", req -> Files.readAllBytes(new File(StubServer.home(), "data/media/clip.mp4").toPath()));
        // the start-up switches the app saves (status_code 200 and the switches)
        StubServer.route("/wxapi/api/shiniu/open_flag", req -> {
            Map<String, Object> m = PersonalRoutes.status(200, "success");
            m.put("data", Data.json("media/switches"));
            return m;
        });
    }

    /** A 48 x 48 picture of one colour, picked from the path, in the format its extension names. */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, path.substring(path.lastIndexOf('.') + 1), out);
        return out.toByteArray();
    }
}
