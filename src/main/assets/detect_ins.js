// Injected by ScrapWebViewClient into Instagram pages when they finish loading. On a post, reel or
// story page it hands the page's media to the app through ADAPTATION_HOLDER: startReceiveData (the
// owner's picture, name and the description; the item count; whether it is a story) opens the
// selection dialog, which then calls startCollectData(); that sends each <video> (its URL and
// poster) and each <img> (its largest source) with sendDataJson, then the page's URL
// (sendBlobData) and endReceiveData.
(function () {
    var holder = window.ADAPTATION_HOLDER;
    var path = location.pathname;
    if (!holder || window.insDetectedUrl === location.href || !/\/(p|reel|reels|tv|stories)\//.test(path)) {
        return;
    }
    window.insDetectedUrl = location.href;
    var isStory = path.indexOf('/stories/') === 0;
    var scope = document.querySelector('article') || document.body;
    var header = scope.querySelector('header') || document.querySelector('header');

    function largest(img) {
        var best = img.src;
        var bestWidth = 0;
        (img.getAttribute('srcset') || '').split(',').forEach(function (candidate) {
            var parts = candidate.trim().split(/\s+/);
            var width = parseInt(parts[1], 10) || 0;
            if (parts[0] && width > bestWidth) {
                best = parts[0];
                bestWidth = width;
            }
        });
        return best;
    }

    function meta(property) {
        var tag = document.querySelector('meta[property="' + property + '"]');
        return tag ? tag.content : '';
    }

    var items = [];
    var seen = {};
    var videos = scope.getElementsByTagName('video');
    for (var i = 0; i < videos.length; i++) {
        var video = videos[i];
        var source = video.querySelector('source[src]');
        var url = video.getAttribute('src') ? video.src : (video.currentSrc || (source ? source.src : ''));
        if (url && !seen[url]) {
            seen[url] = true;
            seen[video.poster] = true;
            items.push({displayUrl: video.poster, videoUrl: url});
        }
    }
    var images = scope.getElementsByTagName('img');
    for (var j = 0; j < images.length; j++) {
        var image = images[j];
        var src = largest(image);
        var small = image.naturalWidth > 0 && image.naturalWidth < 150;
        if (src && src.indexOf('http') === 0 && !seen[src] && !small && !(header && header.contains(image))) {
            seen[src] = true;
            items.push({displayUrl: src, videoUrl: ''});
        }
    }
    if (items.length === 0) {
        return;
    }

    window.startCollectData = function () {
        items.forEach(function (item) {
            holder.sendDataJson(JSON.stringify(item));
        });
        holder.sendBlobData('', location.href);
        holder.endReceiveData();
    };

    var avatar = header ? header.querySelector('img') : null;
    var link = header ? header.querySelector('a[href^="/"]') : null;
    var storyOwner = isStory ? path.split('/')[2] : '';
    holder.startReceiveData(JSON.stringify({
        headUrl: avatar ? avatar.src : '',
        userName: storyOwner || (link ? link.textContent.trim() : '') || meta('og:title'),
        describe: meta('og:description') || document.title
    }), items.length, isStory);
})();
