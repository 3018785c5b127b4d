// Stand-in for Google WebRTC's StatsReport (the app names it only m.d.w1), not rebuilt (device and
// renderer library): the members the customer-service call code uses.
package m.d;

public class w1 {
}
