package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * DiskCache (磁盘缓存接口)
 * ========================
 * 
 * 这个接口定义了磁盘缓存的标准操作。
 * 
 * 主要功能：
 * 1. 管理缓存目录
 * 2. 保存/删除图片到磁盘
 * 3. 检查缓存是否存在
 * 4. 清理缓存
 */
public interface DiskCache {

  /**
   * 获取缓存目录
   *
   * @return 缓存目录的File对象
   */
  File getDirectory();
  
  /**
   * 获取指定key的缓存文件
   *
   * @param key 缓存key
   * @return 缓存文件
   */
  File get(String key);

  /**
   * 保存输入流到缓存
   *
   * @param imageUri 图片URI（即key）
   * @param imageStream 输入流
   * @param listener 进度监听器
   * @return 是否成功
   * @throws IOException 读写错误时抛出
   */
  boolean writeStream(String imageUri, InputStream imageStream, IoUtils.CopyProgressListener listener) throws IOException;

  /**
   * 保存Bitmap到缓存
   *
   * @param imageUri 图片URI（即key）
   * @param bitmap 要保存的Bitmap
   * @return 是否成功
   * @throws IOException 读写错误时抛出
   */
  boolean save(String imageUri, Bitmap bitmap) throws IOException;

  /**
   * 删除指定key的缓存
   *
   * @param imageUri 图片URI（即key）
   * @return 是否成功
   */
  boolean remove(String imageUri);

  /**
   * 关闭缓存
   */
  void close();

  /**
   * 清空整个缓存
   */
  void clear();
}
