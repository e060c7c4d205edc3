/*
 * Fieldless marker class; any meaning comes from its type alone.
 */
package zhongxue.com.bean.event;

public class LoginEvent {
}
