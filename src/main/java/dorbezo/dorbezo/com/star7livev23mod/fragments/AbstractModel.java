package dorbezo.dorbezo.com.star7livev23mod.fragments;

/**
 * Item model of the category list's click listener.
 */
public class AbstractModel {
}
