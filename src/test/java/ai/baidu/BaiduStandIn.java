package ai.baidu;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import baidu.standin.BaiduAiServer;

/** Starts the face API stand-in once on loopback, points the app at it and makes test photos. */
public final class BaiduStandIn {
    private static BaiduAiServer server;

    public static void start() throws Exception {
        if (server == null) server = new BaiduAiServer(0, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        BaiduTokenManager.baseUrl = server.baseUrl();
        BaiduTokenManager.accessToken = null;
    }

    /** A PNG of two colour bands (top, bottom). */
    public static String photo(int top, int bottom) throws Exception {
        BufferedImage img = new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 50; y++) for (int x = 0; x < 40; x++) img.setRGB(x, y, y < 25 ? top : bottom);
        File f = File.createTempFile("face", ".png");
        ImageIO.write(img, "png", f);
        return f.getPath();
    }
}
