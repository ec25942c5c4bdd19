package unnamed;

/**
 * 业务逻辑基类；各Logic自带context、handler及错误信息
 */
public abstract class BaseLogic {
}
