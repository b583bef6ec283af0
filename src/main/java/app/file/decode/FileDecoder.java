package app.file.decode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import s.e_2;
import s.f_2;

/**
 * Glide-style decoder that passes a File through unchanged, wrapped as a resource.
 */
public class FileDecoder implements f_2<File, File> {
    @Override
    public boolean handles(@NonNull File source, @NonNull e_2 options) {
        // Accepts every source whatever the options.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull e_2 options) {
        // Width and height are ignored; the file is never scaled or read here.
        return new FileResource(source);
    }
}
