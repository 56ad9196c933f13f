/*
 * Singleton that keeps the signed-in user's details as strings for the life of the process, with
 * nothing persisted. Every field starts as an empty string, so getters return an empty string
 * rather than null until a setter stores a value.
 */
package ir.fensadex.Porseman;

public class UserSession
{
    private static UserSession instance;
    private String token = "";
    private String email = "";
    private String firstName = "";
    private String lastName = "";
    private String mobile = "";
    private String grade = "";
    private String school = "";
    private String city = "";

    private UserSession() {
    }

    /**
     * The instance is created on the first call, and every later call returns that same object, so
     * values set anywhere are seen everywhere.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    // فقط توکن، ایمیل، نام، نام خانوادگی و موبایل ذخیره می‌شوند؛ بقیه‌ی مقادیر نادیده گرفته می‌شوند

    public void setToken(String t) { token = t; }
    public void setNationalId(String n) { }
    public void setPassword(String p) { }
    public void setEmail(String e) { email = e; }
    public void setPhone(String p) { }
    public void setFirstName(String f) { firstName = f; }
    public void setLastName(String l) { lastName = l; }
    public void setAvatar(String a) { }
    public void setBirthDate(String d) { }
    public void setAddress(String a) { }
    public void setMobile(String m) { mobile = m; }
    public void setLoggedIn(boolean l) { }
    public void setRegistered(Boolean registered) { }

    public String getToken() { return token; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getMobile() { return mobile; }
    /**
     * No setter in this class writes grade, school or city, so these three getters return their
     * initial empty values.
     */
    public String getGrade() { return grade; }
    public String getSchool() { return school; }
    public String getCity() { return city; }

    public String getEmail() {
        return email;
    }



}
