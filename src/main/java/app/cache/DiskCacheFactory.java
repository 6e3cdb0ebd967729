/*
 * Builds one of two objects, chosen by kind. Kind 0 creates a disk cache in a "coil3_disk_cache"
 * subdirectory of the temporary directory, with a size limit taken from a fraction of that
 * volume's total size and clamped to the settings' bounds. Any other kind returns a LayoutSize of
 * 0.
 */
package app.cache;

import android.os.StatFs;

import app.concurrent.TaskContext;

import kotlin.jvm.functions.Function0;

import app.layout.util.LayoutSize;

import app.ranges.Ranges;

import app.socket.FileSystem;
import app.socket.FileSystemDefaults;
import app.socket.Path;

import java.io.File;

public final class DiskCacheFactory implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Cache.Settings settings = new Cache.Settings();
                Path directory = FileSystemDefaults.TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                double sizeFraction = settings.sizeFraction;
                long maxSize;
                // A non-positive fraction skips the volume query and gives a max size of 0.
                if (sizeFraction > 0.0) {
                    try {
                        File file = directory.toFile();
                        // The directory must exist before StatFs can query its volume, and the
                        // mkdir result is ignored, so an existing directory is fine.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        long blockCountLong = statFs.getBlockCountLong();
                        // a fraction of the volume size, kept within the configured bounds
                        maxSize = Ranges.coerceIn((long) (sizeFraction * (statFs.getBlockSizeLong() * blockCountLong)), settings.minSize, settings.maxSize);
                    } catch (Exception e) {
                        // If creating or querying the directory throws, the configured minimum is
                        // used instead.
                        maxSize = settings.minSize;
                    }
                } else {
                    maxSize = 0L;
                }
                FileSystem fileSystem = settings.fileSystem;
                TaskContext context = settings.context;
                return new DiskCache(maxSize, context, fileSystem, directory);
            // Every kind other than 0 ends up here.
            default:
                return new LayoutSize(0L);
        }
    }

    public DiskCacheFactory(int kind) {
        this.kind = kind;
    }
}
