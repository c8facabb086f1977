package app.playlist;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import android.content.Context;

import com.lorleren.player.data.db.AppDatabase;
import com.lorleren.player.data.db.ChannelDao;
import com.lorleren.player.data.db.PlaylistDao;

import continuation.SuspendContinuation;

import intrinsics.SuspendState;

import lang.LazyFactory;

import io.Closeables;

import text.TextUtils;

import runtime.LazyValue;
import runtime.UnitValue;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads remote playlist subscriptions and gives access to the playlist and channel tables.
 */
public final class ChannelRepository {

    public final Context context;
    public final AppDatabase database;
    public final PlaylistDao playlistDao;
    public final ChannelDao channelDao;
    /**
     * Built on the first getValue() call, so one client is shared by every later fetch.
     */
    public final LazyValue httpClient;

    public ChannelRepository(Context context) {
        this.context = context;
        this.database = AppDatabase.Companion.getInstance(context);
        this.playlistDao = database.playlistDao();
        this.channelDao = database.channelDao();
        this.httpClient = LazyFactory.lazy(new HttpClientProvider(0));
    }

    /**
     * Runs the playlist refresh on the IO dispatcher.
     */
    public final Object refresh(SuspendContinuation $completion) {
        DefaultScheduler defaultDispatcher = Dispatchers.defaultDispatcher;
        // The refresh body runs on the IO scheduler, off the caller's thread, so blocking network
        // and database calls may be made there.
        Object result = CoroutineBuilders.withContext(IoScheduler.INSTANCE, new EnsureDefaultPlaylists(this, null), $completion);
        // A suspended call returns the suspension marker so the caller resumes later; otherwise
        // the body's result is dropped and Unit is returned.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Downloads a subscription body.
     *
     * <p>Throws {@link IOException} on a transport or HTTP failure, or when the body is missing
     * or blank.</p>
     */
    public static String fetchPlaylist(ChannelRepository repository, String url) {
        try {
            Request request = (new Request.Builder()).url(url).header("User-Agent", "晨风TV/2.3.0 AndroidTV").header("Accept", "application/x-mpegURL, audio/mpegurl, text/plain, */*").build();
            // execute() is synchronous and blocks the calling thread until the response headers
            // arrive.
            Response response = ((OkHttpClient) repository.httpClient.getValue()).newCall(request).execute();

            String body;
            try {
                // Any non-2xx status fails here, and the message carries the status code.
                if (!response.isSuccessful()) {
                    throw new IOException("服务器返回 HTTP " + response.code());
                }

                ResponseBody responseBody = response.body();
                // string() reads the whole body into memory; a response without a body is treated
                // like a blank one.
                body = responseBody != null ? responseBody.string() : null;
                if (body == null || TextUtils.isBlank(body)) {
                    throw new IOException("订阅内容为空");
                }
            } catch (Throwable error) {
                // On any failure the response is closed before the original error propagates.
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(response, error);
                }
            }

            // On success the body is already fully read into the string, so closing the response
            // does not affect the returned value.
            Closeables.closeFinally(response, null);
            return body;
        } catch (Throwable error) {
            // Checked exceptions such as IOException pass through undeclared, so Java callers must
            // catch Exception or Throwable to handle them.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged; the
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
