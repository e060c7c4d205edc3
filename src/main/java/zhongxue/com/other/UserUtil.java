/*
 * Reads and writes the login token and the user info object in CacheDoubleUtils, under the keys
 * "token" and "userinfovo". Login state is derived from whether the stored token is non-empty.
 */
package zhongxue.com.other;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CacheDoubleUtils;

import zhongxue.com.App;
import zhongxue.com.bean.vo.UserInfoVo;

public class UserUtil {

    /**
     * 获取userInfo
     */
    public static  UserInfoVo getUserInfoVo(){
        // Never returns null: with nothing cached, an empty UserInfoVo is returned instead.
        UserInfoVo userInfo = (UserInfoVo)CacheDoubleUtils.getInstance().getSerializable("userinfovo");
        if(userInfo == null){
            return new UserInfoVo();
        }
        return userInfo;
    }

    /**
     * 保存userInfo
     * @param userInfo
     */
    public static  void setUserInfoVo(UserInfoVo userInfo){
        CacheDoubleUtils.getInstance().put("userinfovo",userInfo);
    }

    public static boolean isLogin(){
        return !TextUtils.isEmpty(getToken()) ;
    }

    public static int isImLogin(){
        // Returns 0 when logged out, 2 when App.isnotfirst is set, and otherwise 1.
        if(!isLogin()){
            return 0;
        }else if(App.isnotfirst){
            return 2;
        }else{
            return 1;
        }
    }

    public static  void exit(){
        // Storing an empty token makes isLogin false. setToken cannot do this because it ignores
        // empty input.
        CacheDoubleUtils.getInstance().put("token","");
    }

    public static  void setToken(String token){
        Log.i("adiloglogloglog","setToken: "+!TextUtils.isEmpty(token));
        if(!TextUtils.isEmpty(token)){
            CacheDoubleUtils.getInstance().put("token",token);
        }
        Log.i("adiloglogloglog","setToken: "+!TextUtils.isEmpty(getToken()));

    }

    public static String getToken(){
        return CacheDoubleUtils.getInstance().getString("token");
    }
}
