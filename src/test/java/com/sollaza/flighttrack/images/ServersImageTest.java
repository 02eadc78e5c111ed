package com.sollaza.flighttrack.images;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.sollaza.flighttrack.data.remote.ExpediaImageUrl;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.images.ImageServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A destination image: the image API answers JSON, ScaledImageRequest follows it to the picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersImageTest {
	@ClassRule
	public static final Fixtures.Server server = new Fixtures.Server(ImageServer::start, "images.url", ImageServer::url);

	@Test
	public void destinationImageIsFollowedFromTheJsonToAPictureOfTheAskedSize() throws Exception {
		ScaledImageRequest request = new ScaledImageRequest(ExpediaImageUrl.buildImageUrl("SFO", 300, 200), null,
				Bitmap.Config.ARGB_8888, null, 300, 200);
		Response<Bitmap> response = request.parseNetworkResponse(new BasicNetwork(new HurlStack()).performRequest(request));

		assertEquals(300, response.result.getWidth());
		assertEquals(200, response.result.getHeight());
	}
}
