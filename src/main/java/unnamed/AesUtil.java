package unnamed;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密辅助类
 */
public final class AesUtil {

  // 算法名
  public static final String ALGORITHM = "AES";
  // 密钥格式，将数字补足为16位
  public static final String KEY_FORMAT = "0000000000000000";
  // 加密模式与填充方式
  public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

  /**
   * 加密
   * @param loc 数字密钥
   * @param src 明文
   * @return 编码后的密文
   * @throws InvalidKeyException
   * @throws NoSuchAlgorithmException
   * @throws BadPaddingException
   * @throws IllegalBlockSizeException
   * @throws NoSuchPaddingException
   */
  public static String encrypt(long loc, String src) throws InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {

    byte[] srcBytes = src.getBytes();

    Key key = buildKey(loc);

    // 使用指定的转换（transformation）获取Cipher对象
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);

    // 初始化加密组件
    // Cipher.ENCRYPT_MODE:加密,Cipher.DECRYPT_MODE:解密
    cipher.init(Cipher.ENCRYPT_MODE, key);

    // 加密信息
    byte[] resultBytes = cipher.doFinal(srcBytes);
    return Base64Util.encode(resultBytes);
  }

  private static String decryptToString(long loc, byte[] srcBytes)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
    Key key = buildKey(loc);
    // 使用指定的转换（transformation）获取Cipher对象
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);

    // 初始化解密组件
    // Cipher.ENCRYPT_MODE:加密,Cipher.DECRYPT_MODE:解密
    cipher.init(Cipher.DECRYPT_MODE, key);

    // 解密信息
    byte[] resultBytes = cipher.doFinal(srcBytes);

    return new String(resultBytes);
  }

  /**
   * 构造密钥
   * @param id 数字密钥
   * @return Java密钥规范对象
   */
  private static Key buildKey(long id) {
    DecimalFormat df = new DecimalFormat(KEY_FORMAT);
    String fullKeyStr = df.format(id);

    return new SecretKeySpec(fullKeyStr.getBytes(), ALGORITHM);
  }

  /**
   * 根据给定的密钥，对给定的数据进行加密
   * @param loc 数字密钥
   * @param srcBytes 明文字节数据
   * @return 加密结果
   * @throws InvalidKeyException  无效的密钥异常
   * @throws NoSuchPaddingException  没有找到填充算法异常
   * @throws NoSuchAlgorithmException  没有找到算法异常
   * @throws BadPaddingException 坏的填充异常
   * @throws IllegalBlockSizeException 非法的块长度异常
   */
  private static byte[] encryptBytes(long loc, byte[] srcBytes)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
    Key key = buildKey(loc);
    // 使用指定的转换（transformation）获取Cipher对象
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);

    // 初始化加密组件
    // Cipher.ENCRYPT_MODE:加密,Cipher.DECRYPT_MODE:解密
    cipher.init(Cipher.ENCRYPT_MODE, key);

    // 加密信息
    byte[] resultBytes = cipher.doFinal(srcBytes);
    return resultBytes;
  }

  /**
   * 根据给定的密钥，对给定的密文进行解密
   * @param loc 数字密钥
   * @param srcBytes 加密的字节数据
   * @return 解密结果
   * @throws InvalidKeyException  无效的密钥异常
   * @throws NoSuchPaddingException  没有找到填充算法异常
   * @throws NoSuchAlgorithmException  没有找到算法异常
   * @throws BadPaddingException 坏的填充异常
   * @throws IllegalBlockSizeException 非法的块长度异常
   */
  private static byte[] decryptBytes(long loc, byte[] srcBytes)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
    Key key = buildKey(loc);
    // 使用指定的转换（transformation）获取Cipher对象
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);

    // 初始化解密组件
    // Cipher.ENCRYPT_MODE:加密,Cipher.DECRYPT_MODE:解密
    cipher.init(Cipher.DECRYPT_MODE, key);

    // 解密信息
    byte[] resultBytes = cipher.doFinal(srcBytes);
    return resultBytes;
  }
}
