/*
 * Reads playlists and channels through DAOs taken from the shared app database, and downloads
 * subscription bodies over HTTP. refresh moves to the IO dispatcher and runs
 * EnsureDefaultPlaylists there. fetchPlaylist makes a blocking request and returns the body text
 * or throws.
 */
package app.playlist;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import com.lorleren.player.data.db.AppDatabase;
import com.lorleren.player.data.db.ChannelDao;
import com.lorleren.player.data.db.PlaylistDao;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.LazyKt;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.io.IOException;

import okhttp3.Headers;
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
    public final Lazy httpClient;
    /**
     * Serialises refreshAll's refreshes.
     */
    public final Mutex refreshMutex = MutexKt.Mutex(false);

    public ChannelRepository(Context context) {
        this.context = context;
        this.database = AppDatabase.Companion.getInstance(context);
        this.playlistDao = database.playlistDao();
        this.channelDao = database.channelDao();
        // The HTTP client is built by DependencyProvider only on the first getValue, not when the
        // repository is created.
        this.httpClient = LazyKt.lazy(new DependencyProvider(0));
    }

    /**
     * Runs the playlist refresh on the IO dispatcher.
     */
    public final Object refresh(Continuation<? super Unit> $completion) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Object result = BuildersKt.withContext(ioDispatcher, (scope, continuation) -> new EnsureDefaultPlaylists(this).invoke(continuation), $completion);
        // While the block is suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // resumes later. Once the block finishes, its value is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Downloads a subscription body.
     *
     * <p>Throws {@link IOException} on a transport or HTTP failure, or when the body is missing
     * or blank.</p>
     */
    public static String fetchPlaylist(ChannelRepository repository, String url) {
        try {
            // The User-Agent holds non-ASCII text, which header() rejects; it goes out as UTF-8.
            Headers headers = (new Headers.Builder()).addUnsafeNonAscii("User-Agent", "晨风TV/2.3.0 AndroidTV").add("Accept", "application/x-mpegURL, audio/mpegurl, text/plain, */*").build();
            Request request = (new Request.Builder()).url(url).headers(headers).build();
            // execute() blocks the calling thread until a response arrives.
            Response response = ((OkHttpClient) repository.httpClient.getValue()).newCall(request).execute();

            String body;
            try {
                // Any status outside 200 to 299, such as 404, becomes an IOException whose message
                // holds the code.
                if (!response.isSuccessful()) {
                    throw new IOException("服务器返回 HTTP " + response.code());
                }

                ResponseBody responseBody = response.body();
                // string() reads the whole body; a missing body is handled the same as a blank
                // one.
                body = responseBody != null ? responseBody.string() : null;
                if (body == null || StringsKt.isBlank(body)) {
                    throw new IOException("订阅内容为空");
                }
            } catch (Throwable error) {
                // Closes the response while keeping the original error, then rethrows it to the
                // outer catch.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }

            // On success the body is already a String, so closing the response loses nothing.
            CloseableKt.closeFinally(response, null);
            return body;
        } catch (Throwable error) {
            // Checked IOExceptions, whether from execute or thrown above, pass through unchanged
            // even though the method declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original exception is thrown. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
