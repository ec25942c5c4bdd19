package unnamed;

/**
 * HTTPS主机名校验的持有者
 */
final class TrustConfig {
}
