/*
 * Opens the stored body for a cache key under a root directory and decompresses it when its
 * metadata marks it as gzip-encoded. The key is MD5-hashed to a hex name, the metadata is read
 * from <hash>.0 and the body from <hash>.1, and both files must exist. The caller owns the
 * returned stream and must close it.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

/**
 * 磁盘缓存读取工具
 */
public class DiskCacheReader {

    private static final int FLAG_PLAIN = 0;
    private static final int FLAG_GZIP = 1;

    /**
     * 打开缓存文件的输入流，支持GZIP压缩自动解压
     *
     * @param rootPath  缓存根目录
     * @param cacheKey  缓存键名
     * @return 解压后的可读输入流；文件不存在或读取异常时返回null
     */
    public static InputStream openCachedStream(File rootPath, String cacheKey) {
        // 处理空缓存key
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // MD5编码缓存key
        ByteString byteKey = ByteString.encodeUtf8(cacheKey.toString());
        // The 32-character hex digest names both entry files; rootPath is dereferenced next,
        // outside the try, so a null root throws instead of returning null.
        String hashedKey = byteKey.md5().hex();
        // 构造索引文件对象
        File indexFile = new File(rootPath.getAbsolutePath(), hashedKey + ".0");
        // 构造数据文件对象
        File dataFile = new File(rootPath.getAbsolutePath(), hashedKey + ".1");
        // 检查两个核心文件是否都存在
        if (indexFile.exists() && dataFile.exists()) {
            try {
                // 打开索引文件流，用于读取缓存元信息
                BufferedReader reader = new BufferedReader(new FileReader(indexFile), 1024);
                String line;
                // 缓存标志位，默认为普通缓存
                int flag = FLAG_PLAIN;

                // 逐行读取索引文件，检测GZIP标记
                while ((line = reader.readLine()) != null) {
                    // 当前行包含Content-Encoding且值为gzip时，设置GZIP标志
                    if (line.contains("Content-Encoding") && line.contains("gzip")) {
                        // Any line holding both substrings counts, whatever its header; the scan
                        // stops at the first such line, and with none the body is returned as is.
                        flag = FLAG_GZIP;
                        break;
                    }
                }

                // 打开数据文件的基础文件输入流
                Source fileSource;
                FileInputStream fileStream = new FileInputStream(dataFile);
                // 普通缓存直接返回文件流
                if (flag == FLAG_PLAIN) {
                    return fileStream;
                }

                // GZIP缓存：Okio读取文件并解压
                fileSource = Okio.source(dataFile);
                // 包装为GZIP解压源
                GzipSource gzipSource = new GzipSource(fileSource);
                // 转换为缓冲流并返回输入流
                return Okio.buffer(gzipSource).inputStream();
            } catch (Exception e) {
                // Any I/O failure is printed and falls through to the null return, the same as a
                // missing entry.
                e.printStackTrace();
            }
        }
        return null;
    }
}
